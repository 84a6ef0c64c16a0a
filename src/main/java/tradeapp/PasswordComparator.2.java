package tradeapp;

import java.util.Comparator;

final class PasswordComparator
  implements Comparator
{

  /**
   * Orders entries by their name field; other types fail the cast.
   */
  public final int compare(Object obj, Object obj1)
  {
    txtnewPassword password = (txtnewPassword)obj;
    txtnewPassword password1 = (txtnewPassword)obj1;
    if(password.name.compareTo(password1.name) > 0)
      return 1;
    if(password.name.compareTo(password1.name) < 0)
      return -1;
    return 0;
  }
}
