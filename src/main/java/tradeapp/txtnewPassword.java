package tradeapp;

/**
 * One order: symbol, price, quantity, account, order id, side, status, placer, remark, dealer,
 * time, market, reference number and whether it may be changed or cancelled.
 */
public final class txtnewPassword
{ String tradeapp;
String AES;
String a;
String java;
String lang;
String String;
String TRANSFORMATION;
String time;
String placer;
String remark;
String dealer;
String market;
String reference;
boolean _cipher;

public txtnewPassword(String s, String s1, String s2, String s3, String s4, String s5, String s6,
    String s7, String s8, String s9, String s10, String s11, String s12, boolean flag){
  tradeapp=s ;
  AES=s1 ;
  a=s2 ;
  java=s3 ;
  lang=s4 ;
  String=s5 ;
  TRANSFORMATION=s6 ;
  placer=s7 ;
  remark=s8 ;
  dealer=s9 ;
  time=s10 ;
  market=s11 ;
  reference=s12 ;
  _cipher=flag ;
}
}
