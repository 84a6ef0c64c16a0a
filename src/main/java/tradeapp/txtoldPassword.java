package tradeapp;

import java.util.Comparator;

/**
 * Orders trade log entries by their remark, ascending.
 */
final class txtoldPassword implements Comparator
{
  public final int compare(Object obj, Object obj1)
  {
    txtnewPassword entry = (txtnewPassword)obj;
    txtnewPassword entry1 = (txtnewPassword)obj1;
    return entry.remark.compareTo(entry1.remark);
  }
}
