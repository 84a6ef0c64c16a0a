package tradeapp;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher of the login request: AES with the 32-character key (AES-256), ECB mode, PKCS5 padding,
 * the result in Base64.
 */
public final class tradeapp_2 {
	private SecretKeySpec keySpec;

	public tradeapp_2(String key) throws java.io.UnsupportedEncodingException {
		keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
	}

	public final String tradeapp(String plainText) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")));
	}
}
