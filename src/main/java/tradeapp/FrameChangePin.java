package tradeapp;

import java.util.Comparator;

/**
 * Compares by the Cipher field. Returns 1 when the first is greater, and 0 otherwise.
 */
final class FrameChangePin
    implements Comparator
{

  public final int compare(Object obj, Object obj1)
  {
    txtnewPassword flMod1 = (txtnewPassword)obj;
    txtnewPassword flMod2 = (txtnewPassword)obj1;
    if(flMod1.Cipher.compareTo(flMod2.Cipher) > 0)
      return 1;
    return 0;
  }
}
