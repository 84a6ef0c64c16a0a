package tradeapp;

import java.util.Comparator;

final class _cipher
  implements Comparator
{

  /**
   * Orders entries by their symbol field; other types fail the cast.
   */
  public final int compare(Object obj, Object obj1)
  {
    txtnewPassword password = (txtnewPassword)obj;
    txtnewPassword password1 = (txtnewPassword)obj1;
    if(password.tradeapp.compareTo(password1.tradeapp) > 0)
      return 1;
    if(password.tradeapp.compareTo(password1.tradeapp) < 0)
      return -1;
    return 0;
  }
}
