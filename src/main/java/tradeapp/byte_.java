package tradeapp;

import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

public final class byte_ {
    private KeySpec keySpec;
    private SecretKeyFactory keyFactory;
    private Cipher cipher;
    
    public byte_(String scheme, String encryptionKey) {
        if (encryptionKey.trim().length() < 24) {
            throw new IllegalArgumentException("encryption key was less than 24 characters");
        }
        try {
            byte[] keyAsBytes = encryptionKey.getBytes("UTF8");
            if (scheme.equals("DESede")) {
                this.keySpec = new DESedeKeySpec(keyAsBytes);
            } else if (scheme.equals("DES")) {
                this.keySpec = new DESKeySpec(keyAsBytes);
            } else {
                throw new IllegalArgumentException("Encryption scheme not supported: " + scheme);
            }
            this.keyFactory = SecretKeyFactory.getInstance(scheme);
            this.cipher = Cipher.getInstance(scheme);
        } catch (Exception e) {
        }
    }
    public final synchronized String tradeapp(String unencryptedString) {
        if (unencryptedString == null || unencryptedString.trim().length() == 0) {
            throw new IllegalArgumentException("unencrypted string was null or empty");
        }
        try {
            SecretKey key = this.keyFactory.generateSecret(this.keySpec);
            this.cipher.init(1, key);
            byte[] cleartext = unencryptedString.getBytes("UTF8");
            byte[] ciphertext = this.cipher.doFinal(cleartext);
            return Base64.getEncoder().encodeToString(ciphertext);
        } catch (Exception e) {
            
        }
        return "";
    }
}
