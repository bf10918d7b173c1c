/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a key built
 * from a 24-character string and the same eight-byte IV on every call. Ciphertext is carried as
 * Base642 text, so decrypt accepts encrypt's spaced output. encrypt and decrypt share one key
 * string; encryptQuietly uses a different one and returns an empty string instead of throwing.
 */
package com.selneren.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TripleDesCipher {

	public static String encrypt(String value) throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		byte[] bytes = null;
		String cipherTransformation = "desede/CBC/PKCS5Padding";
		SecretKey secretKey = null;
		String key = "REPLACE_WITH_24CHAR_KEY1";
		DESedeKeySpec keySpec = null;

		// DESedeKeySpec takes the first 24 key bytes and throws InvalidKeyException if there are
		// fewer. getBytes uses the platform charset.
		keySpec = new DESedeKeySpec(key.getBytes());
		secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance(cipherTransformation);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes()));
		// Base64 text is plain ASCII, so converting it to bytes and back leaves it unchanged.
		bytes = Base642.encode(cipher.doFinal(value.getBytes("utf-8"))).getBytes();

		return (new String(bytes, "utf-8") );
	}
	public static String encryptQuietly(String value) {
		byte[] bytes = null;
		SecretKey secretKey = null;
		try {
			String cipherTransformation = "desede/CBC/PKCS5Padding";
			String passwordString = "REPLACE_WITH_24CHAR_KEY2";
			DESedeKeySpec keySpec = new DESedeKeySpec(
					passwordString.getBytes());
			secretKey = SecretKeyFactory.getInstance("desede")
					.generateSecret(keySpec);
			Cipher cipher = Cipher.getInstance(cipherTransformation);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey,
					new IvParameterSpec("01234567".getBytes()));
			bytes = Base642.encode(
					cipher.doFinal(value.getBytes("utf-8"))).getBytes();
			return (new String(bytes, "utf-8"));
		} catch (Exception e) {
			// Even an empty input encrypts to one padded block, so an empty result can only mean
			// failure, including a null value.
			return "";
		}
	
	}

	public static String decrypt(String data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String cipherTransformation = "desede/CBC/PKCS5Padding";
		SecretKey secretKey = null;
		String key = "REPLACE_WITH_24CHAR_KEY1";
		DESedeKeySpec keySpec = null;

		keySpec = new DESedeKeySpec(key.getBytes());
		secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance(cipherTransformation);

		cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes()));

		// The input must be text that encrypt produced with the same key. A wrong key or damaged
		// text usually fails with BadPaddingException.
		byte[] result = cipher.doFinal(com.selneren.util.Base642.decode(data));
		return (new String(result, "utf-8"));
	}
}
