// Stand-in for the broker's trading server and market feed, written from the client's code (tradeapp): wire codecs.
package tradestub;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The encodings the client uses on its sockets, each with the key the client names. */
final class Wire {
    static final String LOGIN_KEY = "YOUR_32_CHAR_LOGIN_KEY_GOES_HERE"; // LoginClient -> tradeapp_2
    static final String XOR_LOGIN = "YOUR_XOR_KEY_PLACEHOLDER";        // LoginClient.encodeHex
    static final String XOR_PIN = "197010041977110219801208";          // ChangePasswordFrame.encode, BlinkLight.encrypt
    static final String AES_IV = "YOUR_AES_KEY_16B";                   // LoginClient: new AES(t[6], iv)
    static final String DES_KEY = "<DESEDE-KEY-PLACEHOLDER>";          // btnClientID: new byte_("DESede", key)

    private Wire() {
    }

    /** Login envelope of ~@@@: AES-256/ECB/PKCS5, key = the 32 UTF-8 bytes, Base64. */
    static String loginDecrypt(String b64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(LOGIN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
    }

    /** ~EODR body: AES/CBC/PKCS5, key = session key repeated to 32 chars, IV repeated to 16 (class AES). */
    static String sessionDecrypt(String key, String b64) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fill(key, 32), "AES"), new IvParameterSpec(fill(AES_IV, 16)));
        return new String(c.doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] fill(String s, int n) {
        return "0".repeat(n).replace("0", s).substring(0, n).getBytes(StandardCharsets.UTF_8);
    }

    /** writeUTF frames on the session socket: Base64(DESede/ECB/PKCS5(text)) (class byte_). */
    static String desDecrypt(String b64) throws Exception {
        Cipher c = Cipher.getInstance("DESede");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8), "DESede"));
        return new String(c.doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
    }

    /** XOR-hex as the client writes it: char i-1 of s with key char i % len, two upper-case hex digits. */
    static String xorHex(String s, String key) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= s.length(); i++) {
            b.append(String.format("%02X", (key.charAt(i % key.length()) ^ s.charAt(i - 1)) & 0xFF));
        }
        return b.toString();
    }

    static String unXorHex(String hex, String key) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= hex.length() / 2; i++) {
            b.append((char) (Integer.parseInt(hex.substring(2 * i - 2, 2 * i), 16) ^ key.charAt(i % key.length())));
        }
        return b.toString();
    }

    /** Compressed fields (MessageWorker.decode): Base64 of 4 bytes (the text length) + GZIP(text). */
    static String gzip64(String text) {
        try {
            byte[] raw = text.getBytes(StandardCharsets.US_ASCII);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(ByteBuffer.allocate(4).putInt(raw.length).array());
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(raw);
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the next client message from a socket that mixes raw "~CODE|...$" text with
     * writeUTF frames (2-byte length, never starting with '~'). Feed messages may lack the '~';
     * a "C|" row change ends with '*'. Returns null at end of stream; frames are marked with a
     * leading '\u0000'.
     */
    static String next(DataInputStream in) throws IOException {
        int b;
        do {
            b = in.read();
            if (b < 0) {
                return null;
            }
        } while (b == ' ' || b == '\r' || b == '\n' || b == '\t');
        if (b < 0x20) {
            int len = (b << 8) | in.readUnsignedByte();
            byte[] buf = new byte[len];
            in.readFully(buf);
            return "\u0000" + new String(buf, StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        msg.write(b);
        char end = '$';
        while ((b = in.read()) >= 0) {
            msg.write(b);
            if (msg.size() == 2 && msg.toString(StandardCharsets.UTF_8).equals("C|")) {
                end = '*';
            }
            if (b == end) {
                break;
            }
        }
        return msg.toString(StandardCharsets.UTF_8);
    }
}
