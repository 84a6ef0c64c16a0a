package tradeapp;

public final class Cipher
{ String tradeapp;
String AES;
String a;
String java;
String lang;
/**
 * The no-argument form leaves all five fields null.
 */
public Cipher(){
}
// the fourth argument is not stored
public Cipher(String s, String s1, String s2, String s3, String s4, String s5){
  tradeapp=s ;
  AES=s1 ;
  a=s2 ;
  java=s4 ;
  lang=s5 ;
}
}
