/*
 * Orders txtnewPassword objects ascending by their java field, reducing its compareTo result to
 * exactly 1, -1 or 0.
 */
package tradeapp;

import java.util.Comparator;

final class AccountComparator implements Comparator
{
	@Override
	final public int compare(Object obj1, Object obj2)
	{	
        // Arguments that are not txtnewPassword fail here with ClassCastException.
        txtnewPassword pw1 = (txtnewPassword)obj1;
        txtnewPassword pw2 = (txtnewPassword)obj2;
        
        if(pw1.java.compareTo(pw2.java) > 0) return 1; // sort ascending
        if(pw1.java.compareTo(pw2.java) < 0) return -1;
        return 0;
	}

}
