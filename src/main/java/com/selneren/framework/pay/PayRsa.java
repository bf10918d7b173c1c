/*
 * Signs text with RSA for Alipay requests. setPrivateKey stores a shared static key, and sign
 * decodes that key on every call and returns a Base64 signature.
 */
package com.selneren.framework.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import com.selneren.util.Base642;

public class PayRsa {
	private static String RSA_PRIVATE="";
	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * Appended after the signature so the request names its signature type.
	 */
	public static String getSignType() {
		return "sign_type=\"RSA\"";
	}

	public static void setPrivateKey(String rsa_privated) {
		RSA_PRIVATE=rsa_privated;
		
	}

	/**
	 * Signs the UTF-8 bytes with SHA1WithRSA. Returns null if any step throws, for example when
	 * the key is not Base64 PKCS#8 text.
	 */
	public static String sign(String content) {
		String s = null;
        try
        {
            PKCS8EncodedKeySpec pkcs8encodedkeyspec = new PKCS8EncodedKeySpec(Base642.decode(RSA_PRIVATE));
            KeyFactory keyfactory = KeyFactory.getInstance("RSA");
            PrivateKey privatekey = keyfactory.generatePrivate(pkcs8encodedkeyspec);
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(privatekey);
            signature.update(content.getBytes("UTF-8"));
            byte abyte0[] = signature.sign();
            s = Base642.encode(abyte0);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return s;
	}
}
