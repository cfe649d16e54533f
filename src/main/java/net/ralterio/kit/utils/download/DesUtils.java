package net.ralterio.kit.utils.download;


import java.security.Key;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {
	/**
	 * 默认密钥
	 */
	private static String defaultKey = "YOUR_DES_KEY";
	private Cipher encryptCipher = null;

	private Cipher decryptCipher = null;

	/**
	 * 将byte数组转换为表示16进制值的字符串， 如：byte[]{8,18}转换为：0812， 和public byte[]
	 * hexToBytes(String s) 互为可逆的转换过程
	 * 
	 * @param bs
	 *            需要转换的byte数组
	 * @return 转换后的字符串
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public String toHexString(byte[] bs) throws Exception {
		int i, len = bs.length, o, s = 16;
		String be = "";
		StringBuffer sb = new StringBuffer(len * 2);
		for (i = 0; i < len; i++) {
			o = bs[i];
			while (o < 0) {
				o += 0x100;
			}
			if (o < s) {
				sb.append("0");
			}
			sb.append(Integer.toString(o, s));
		}
		be = sb.toString();
		return be;
	}

	/**
	 * 加密字符串并转换为16进制字符串
	 * 
	 * @param s
	 *            原始字符串
	 * @return 加密后的字符串
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public String encryptToHex(String s) throws Exception {
		return toHexString(encryptBytes(s.getBytes("utf-8")));
	}

	/**
	 * 把十六进制表示的字节数组字符串，转换成字节数组
	 * 
	 * @param s
	 *            需要转换的十六进制字符串
	 * @return 转换后的byte数组
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public byte[] hexToBytes(String s) throws Exception {
		byte[] kg = s.getBytes("UTF-8");
		int a = kg.length, i;
		byte[] dest = new byte[a / 2];
		String str;
		for (i = 0; i < a; i += 2) {
			str = new String(kg, i, 2, "UTF-8");
			dest[i / 2] = (byte) Integer.parseInt(str, 16);
		}
		return dest;
	}

	/**
	 * 默认构造方法，使用默认密钥
	 */
	public DesUtils() {
		this(defaultKey);
	}

	/**
	 * 指定密钥构造方法
	 * 
	 * @param strKey
	 *            指定的密钥
	 */
	public DesUtils(String strKey) {
		try {

			Key key = toKey(strKey.getBytes("UTF-8"));
			encryptCipher = Cipher.getInstance("DES");
			encryptCipher.init(Cipher.ENCRYPT_MODE, key);
			decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(Cipher.DECRYPT_MODE, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将16进制的字符串解密成明文
	 * 
	 * @param s
	 *            加密后的16进制字符串
	 * @return 解密后的字符串
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public String decryptFromHex(String s) throws Exception {
		return (new String(decryptBytes(hexToBytes(s)), "UTF-8"));
	}

	/**
	 * 解密字节数组
	 * 
	 * @param decryptBytes
	 *            需要解密的byte数组
	 * @return 经过解密的byte数组
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public byte[] decryptBytes(byte[] decryptBytes) throws Exception {
		return decryptCipher.doFinal(decryptBytes);
	}

	/**
	 * 加密字节数组
	 * 
	 * @param buf
	 *            需要加密的byte数组
	 * @return 经过加密的byte数组
	 * @throws Exception
	 *             本方法不处理任何异常，所有异常全部抛出
	 */
	public byte[] encryptBytes(byte[] buf) throws Exception {
		return encryptCipher.doFinal(buf);
	}

	/**
	 * 取密钥字节的前8位生成DES密钥，不足8位补0
	 */
	private Key toKey(byte[] key) throws Exception {
		int zero = 0, ch = 8, i;
		byte[] mbd = new byte[ch];
		for (i = zero; i < key.length && i < ch; i++) {
			mbd[i] = key[i];
		}
		Key mk = new SecretKeySpec(mbd, "DES");
		return mk;
	}

	public static void main(String[] args) {
		try {
			new DesUtils();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
