/*
 * Orders txtnewPassword objects ascending by their reference field, reducing its compareTo result
 * to -1, 0 or 1; arguments of any other type fail the cast.
 */
package tradeapp;

import java.util.Comparator;

/**
 * Compares by the Cipher field, ascending.
 */
final class FrameChangePin
    implements Comparator
{

  public final int compare(Object obj, Object obj1)
  {
    txtnewPassword flMod1 = (txtnewPassword)obj;
    txtnewPassword flMod2 = (txtnewPassword)obj1;
    if(flMod1.reference.compareTo(flMod2.reference) > 0)
      return 1;
    if(flMod1.reference.compareTo(flMod2.reference) < 0)
      return -1;
    return 0;
  }
}
