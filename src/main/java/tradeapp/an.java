package tradeapp;

import java.util.Comparator;

final class an implements Comparator
{
	@Override
	public final int compare(java.lang.Object first, java.lang.Object second)
	{
		// Both arguments must be txtnewPassword instances, or the cast throws ClassCastException.
		txtnewPassword left = (txtnewPassword)first;
		txtnewPassword right = (txtnewPassword)second;
		return left.time.compareTo(right.time);
	}
}
