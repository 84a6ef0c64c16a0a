package tradeapp;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AES {
	private static String transformation = "AES/CBC/PKCS5Padding";
	private static String algorithm = "AES";
	private static Cipher encryptCipher;
	private static Cipher decryptCipher;
	private static SecretKeySpec keySpec;
	private static IvParameterSpec ivSpec;

	public AES(String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		encryptCipher = Cipher.getInstance(transformation);
		decryptCipher = Cipher.getInstance(transformation);
		// key and iv are repeated to fill 32 and 16 bytes
		keySpec = new SecretKeySpec((String.format("%032d", 0).replace("0", key)).substring(0, 32).getBytes("UTF-8"), algorithm);
		ivSpec = new IvParameterSpec((String.format("%016d", 0).replace("0", iv)).substring(0, 16).getBytes("UTF-8"));
		encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
		decryptCipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
	}

	public static String encrypt(String plainText) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		return Base64.getEncoder().encodeToString(encryptCipher.doFinal(plainText.getBytes("UTF-8")));
	}
}
