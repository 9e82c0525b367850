/*
 * Computes MD5 digests of a byte array, either as raw bytes or as a lowercase hex string built
 * from the shared digit table. Both methods print and swallow any exception, returning null in
 * that case.
 */
package im.yixin.algorithm;

import java.security.MessageDigest;

public final class MD5 {
	
	public static final char[] hexDigitalArray = { '0', '1', '2', '3', '4',
		'5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static final byte[] getRawDigest(byte[] bytes) {
		byte[] digest = null;
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");
			instance.update(bytes);
			digest = instance.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return digest;
	}
    public static final String getMessageDigest(byte[] bytes) {
        String digest = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(bytes);
            byte[] messageDigest = instance.digest();
            // Each byte becomes two hex characters, so a 16-byte MD5 digest gives 32 characters.
            char[] digital = new char[messageDigest.length * 2];
            int k = 0;
            byte byte0;
            for (int i = 0; i < messageDigest.length; ++i) {
                byte0 = messageDigest[i];
                // The mask keeps only the high nibble after sign extension, so byte 0xAB (-85)
                // yields 'a' here and 'b' on the next line.
                digital[k++] = hexDigitalArray[byte0 >>> 4 & 0xf];
                digital[k++] = hexDigitalArray[byte0 & 0xf];
            }
            digest = new String(digital);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }
}
