/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, and derives both cipher inputs
 * from strings. An MD5 digest of one string gives the 16-byte IV, and a SHA-256 digest of another
 * gives a 32-byte key, so AES-256 is used. The byte methods hash the strings and pass the digests
 * to the package-level AES helpers. The string methods add UTF-8 and Base64 conversion on top of
 * them.
 */
package org.pelnonor.cpp;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher 
{
	/**
	 * getBytes() uses the platform default charset, so both sides must encode the strings the same
	 * way for the digests to match.
	 */
	public static byte[] decryptBytes(String iv, String key, byte[] arr) throws Exception {
		MessageDigest mdIv = MessageDigest.getInstance("MD5");
		mdIv.update(iv.getBytes());
		byte[] vector = mdIv.digest();

		MessageDigest mdKey = MessageDigest.getInstance("SHA-256");
		mdKey.update(key.getBytes());
		byte[] keyPair = mdKey.digest();

		return decryptAes(vector, keyPair, arr);
	}

	public static byte[] encryptBytes(String iv, String key, byte[] arr) throws Exception {
		MessageDigest mdIv = MessageDigest.getInstance("MD5");
		mdIv.update(iv.getBytes());
		byte[] vector = mdIv.digest();

		MessageDigest mdKey = MessageDigest.getInstance("SHA-256");
		mdKey.update(key.getBytes());
		byte[] keyPair = mdKey.digest();

		return encryptAes(vector, keyPair, arr);
	}

	/**
	 * The input length must be a multiple of 16. A wrong key or IV usually shows up as a padding
	 * exception from doFinal.
	 */
	static byte[] decryptAes(byte ivs[], byte skeyBytes[], byte[] ciphertextBytes) throws Exception {
		IvParameterSpec ivSpec = new IvParameterSpec(ivs);
		SecretKeySpec skeySpec = new SecretKeySpec(skeyBytes, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
		return cipher.doFinal(ciphertextBytes);
	}

	/**
	 * Padding adds 1 to 16 bytes, so a 5-byte input becomes 16 bytes and a 16-byte input becomes
	 * 32.
	 */
	static byte[] encryptAes(byte ivs[], byte skeyBytes[], byte[] ciphertextBytes) throws Exception {
		IvParameterSpec ivSpec = new IvParameterSpec(ivs);
		SecretKeySpec skeySpec = new SecretKeySpec(skeyBytes, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
		return cipher.doFinal(ciphertextBytes);
	}

	// The key string is used for both the IV and the key derivation.
	public static String decryptString(String iv, String key, String content) throws Exception {
		byte[] inputBytes = content.getBytes("UTF-8");
		byte[] resultBytes = decryptBytes(key, key, Base64.decode(inputBytes, Base64.DEFAULT));
		return new String(resultBytes, "UTF-8");
	}

	/**
	 * Like decryptString, this derives both the IV and the key from the key string. The DEFAULT
	 * flag may put line breaks in the Base64 output, and decoding accepts them.
	 */
	public static String encryptString(String iv, String key, String content) throws Exception {
		byte[] inputBytes = content.getBytes("UTF-8");
		byte[] resultBytes = encryptBytes(key, key, inputBytes);
		return new String(Base64.encode(resultBytes, Base64.DEFAULT), "UTF-8");
	}
}
