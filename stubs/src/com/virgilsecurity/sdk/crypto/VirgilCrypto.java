// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README): the calls the
// Clay SDK and the back-end stand-in make, on the platform's JCA. Keys are P-256 (private keys exported as PKCS#8,
// public keys as X.509), signatures ECDSA over SHA-256, and data is encrypted to a public key with an ephemeral
// ECDH key and AES-256-GCM: the ephemeral key's length (one byte) and X.509 bytes, the 12-byte nonce, the cipher
// text. Only this stand-in reads what it writes.
package com.virgilsecurity.sdk.crypto;

import com.virgilsecurity.sdk.crypto.exceptions.CryptoException;
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException;

import org.bouncycastle.jce.ECNamedCurveTable;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VirgilCrypto {
    private static final String CURVE = "secp256r1";
    private final SecureRandom random = new SecureRandom();

    public VirgilCrypto(KeyPairType keyPairType, boolean useSHA256Fingerprints) {
    }

    public VirgilKeyPair generateKeyPair() throws CryptoException {
        try {
            KeyPair pair = newPair();
            return new VirgilKeyPair(new VirgilPublicKey(pair.getPublic()), new VirgilPrivateKey(pair.getPrivate()));
        } catch (GeneralSecurityException e) {
            throw new CryptoException("key generation failed", e);
        }
    }

    public byte[] exportPrivateKey(VirgilPrivateKey privateKey) throws CryptoException {
        return privateKey.key.getEncoded();
    }

    public byte[] exportPublicKey(VirgilPublicKey publicKey) throws CryptoException {
        return publicKey.key.getEncoded();
    }

    public VirgilPublicKey importPublicKey(byte[] data) throws CryptoException {
        try {
            return new VirgilPublicKey(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(data)));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException("not a public key", e);
        }
    }

    /** The key pair of a private key: its public point is the curve's generator times the private scalar. */
    public VirgilKeyPair importPrivateKey(byte[] data) throws CryptoException {
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            ECPrivateKey privateKey = (ECPrivateKey) factory.generatePrivate(new PKCS8EncodedKeySpec(data));
            org.bouncycastle.math.ec.ECPoint q = ECNamedCurveTable.getParameterSpec(CURVE).getG()
                    .multiply(privateKey.getS()).normalize();
            ECPoint w = new ECPoint(q.getAffineXCoord().toBigInteger(), q.getAffineYCoord().toBigInteger());
            PublicKey publicKey = factory.generatePublic(new ECPublicKeySpec(w, privateKey.getParams()));
            return new VirgilKeyPair(new VirgilPublicKey(publicKey), new VirgilPrivateKey(privateKey));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException("not a private key", e);
        }
    }

    public byte[] encrypt(byte[] data, VirgilPublicKey recipient) throws CryptoException {
        try {
            KeyPair ephemeral = newPair();
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            byte[] ephemeralKey = ephemeral.getPublic().getEncoded();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(ephemeralKey.length);
            out.write(ephemeralKey, 0, ephemeralKey.length);
            out.write(nonce, 0, nonce.length);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, ephemeral.getPrivate(), recipient.key, nonce).doFinal(data);
            out.write(sealed, 0, sealed.length);
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new CryptoException("encryption failed", e);
        }
    }

    public byte[] decrypt(byte[] data, VirgilPrivateKey privateKey) throws CryptoException {
        try {
            int keyEnd = 1 + (data[0] & 0xFF);
            PublicKey ephemeral = importPublicKey(Arrays.copyOfRange(data, 1, keyEnd)).key;
            byte[] nonce = Arrays.copyOfRange(data, keyEnd, keyEnd + 12);
            return cipher(Cipher.DECRYPT_MODE, privateKey.key, ephemeral, nonce)
                    .doFinal(data, keyEnd + 12, data.length - keyEnd - 12);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException("decryption failed", e);
        }
    }

    public byte[] generateSignature(byte[] data, VirgilPrivateKey privateKey) throws CryptoException {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey.key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new CryptoException("signing failed", e);
        }
    }

    /** False for a signature that doesn't match; a signature that can't be read throws. */
    public boolean verifySignature(byte[] signature, byte[] data, VirgilPublicKey publicKey) throws VerificationException {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey.key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            throw new VerificationException("signature not readable", e);
        }
    }

    private KeyPair newPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec(CURVE), random);
        return generator.generateKeyPair();
    }

    /** AES-256-GCM keyed with the SHA-256 of the ECDH secret of one side's private and the other's public key. */
    private static Cipher cipher(int mode, PrivateKey own, PublicKey other, byte[] nonce) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own);
        agreement.doPhase(other, true);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        return cipher;
    }
}
