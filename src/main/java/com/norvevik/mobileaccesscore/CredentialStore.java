/*
 * Keeps per-user secrets in two stores: AES-encrypted text files of comma-separated rows, and a
 * BKS keystore holding the user's private key and certificate chains. Both are protected by one
 * random password, which is itself RSA-encrypted with a key pair kept in the Android Keystore.
 * getOrCreateFilePassword creates that password on first use, and each encrypted write and each
 * read of an existing file fetches it again. Map files are updated read-modify-write:
 * readEncryptedMap parses the whole file, the caller changes the map, and the whole file is
 * re-encrypted. The BKS keystore is cached in the keyStore field, changed in memory, and persisted
 * only by saveBksKeyStore.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.amazonaws.util.StringInputStream;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLContextImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemObjectGenerator;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * Stores credentials in encrypted files and in a BKS keystore whose password
 * is protected by a keypair in the Android Keystore.
 */
public final class CredentialStore {

    /**
     * Each file name below is appended to the files-directory path by its reader and writer.
     */
    private static final String BKS_KEYSTORE_FILENAME = "op-bks-ks";
    private static final String API_TOKENS_FILENAME = "op-api-tokens";
    private static final String ACCESS_TOKENS_FILENAME = "op-access-tokens";
    private static final String ACU_CONFIGS_FILENAME = "op-acu-configs";
    private static final String AWS_CREDENTIALS_FILENAME = "op-aws-credentials";
    private static final String AWS_CONNECTION_FILENAME = "op-aws-connection-data";
    private static final String THING_NAME_FILENAME = "op-aws-thing-name";
    private static final String AWS_CLIENT_IDS_FILENAME = "op-aws-client-ids";
    private static final String NFC_FILENAME = "op-nfc-data";
    private static final String KEYSTORE_PASSWORD_FILENAME = "op-ks-pass";
    private static final String KEYSTORE_PASSWORD_KEYPAIR_ALIAS = "opPassAlias";
    private static final String TELMETIA_CREDENTIALS_FILENAME = "op-telmetia-credentials";
    private static final String TELMETIA_PAYLOAD_FILENAME = "op-telmetia-payloads";
    /**
     * Keystore aliases are a prefix plus a user id; certificate entries add -0, -1, … so that
     * loadCertificatesByPrefix can rebuild chain order.
     */
    private static final String KEYPAIR_ALIAS_PREFIX = "opKeyAlias-";
    private static final String CA_CERTIFICATE_ALIAS_PREFIX = "opCaCertAlias-";
    private static final String AWS_ENABLED_CA_CERTIFICATE_ALIAS_PREFIX = "opAwsCaCertAlias-";
    private static final String CERTIFICATE_ALIAS_PREFIX = "opCertAlias-";
    private static final String AWS_ENABLED_CERTIFICATE_ALIAS_PREFIX = "opAwsCertAlias-";
    private static final String AWS_ENABLED_KEYPAIR_ALIAS = "opAwsKeyAlias-";

    private static final String ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore";

    public Context context;
    /**
     * Cached BKS keystore shared by every keystore method, so in-memory changes are seen by all
     * callers before they are saved. It is null until loadBksKeyStore first succeeds, and null
     * again after deleteAllCredentialFiles.
     */
    public KeyStore keyStore = null;

    /**
     * Chooses the alias prefix addCaChain writes under: AWS uses opAwsCaCertAlias- and USER uses
     * opCaCertAlias-.
     */
    public enum CertificateScope {
        USER,
        AWS
    }

    public CredentialStore(Context context) {
        this.context = context;
        // A load failure is only logged and leaves keyStore null, so the next keystore method
        // tries the load again.
        try {
            loadBksKeyStore();
        } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException | IOException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException | UnrecoverableKeyException | InvalidKeyException e) {
            OpenpathLogging.e("failed to load key store", e);
        }
    }

    /**
     * True when at least one AWS certificate exists for the user. addAwsIotCerts stores it as
     * opAwsCertAlias-<opal>-0, which loadCertificatesByPrefix finds as index 0. Any exception
     * yields false.
     */
    public final boolean hasIotCert(String userOpal) {
        try {
            Certificate[] certs = loadCertificatesByPrefix(AWS_ENABLED_CERTIFICATE_ALIAS_PREFIX + userOpal);
            return certs.length > 0;
        } catch (Exception e) {
            OpenpathLogging.e("error checking userOpal's IoT cert present", e);
        }
        return false;
    }

    public final KeyStore loadBksKeyStore() throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {
        OpenpathLogging.v("loadBKSKeyStore " + keyStore);
        // Loads only once: from the file with the shared password when the file exists, otherwise
        // as an empty keystore.
        if (keyStore == null) {
            KeyStore bksKeyStore = KeyStore.getInstance("BKS");
            File file = new File(context.getFilesDir() + BKS_KEYSTORE_FILENAME);
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(context.getFilesDir() + BKS_KEYSTORE_FILENAME)) {
                    bksKeyStore.load(fis, getOrCreateFilePassword().toCharArray());
                }
            } else {
                // load(null) creates an empty keystore that exists only in memory until
                // saveBksKeyStore writes it.
                bksKeyStore.load(null);
            }
            keyStore = bksKeyStore;
        }
        return keyStore;
    }

    /**
     * Writes the whole cached keystore, protected by the shared password; this is the only path by
     * which keystore changes reach disk.
     */
    public final void saveBksKeyStore() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        KeyStore bksKeyStore = loadBksKeyStore();
        FileOutputStream fos = new FileOutputStream(context.getFilesDir() + BKS_KEYSTORE_FILENAME);
        try {
            bksKeyStore.store(fos, getOrCreateFilePassword().toCharArray());
        } finally {
            fos.close();
        }
    }

    /**
     * Loads the password of the keystore and the credential files, generating
     * and storing a new one if none exists yet.
     */
    public final String getOrCreateFilePassword() throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException, IOException, CertificateException, InvalidKeyException, NoSuchPaddingException {
        KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER);
        // The Android Keystore is opened fresh on each call, and load(null) must run before any
        // alias lookup.
        androidKeyStore.load(null);
        if (!androidKeyStore.containsAlias(KEYSTORE_PASSWORD_KEYPAIR_ALIAS)) {
            OpenpathLogging.v("generating new password keypair");
            KeyPairGenerator kpg;
            AlgorithmParameterSpec algorithmParamSpec;
            // API 23 and later use KeyGenParameterSpec. Older releases need KeyPairGeneratorSpec
            // with a self-signed certificate subject, serial number and validity, here 30 years
            // from now.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEYSTORE_PROVIDER);
                algorithmParamSpec = new KeyGenParameterSpec.Builder(
                        KEYSTORE_PASSWORD_KEYPAIR_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .build();
            } else { // Android < M
                kpg = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE_PROVIDER);
                Calendar cal = Calendar.getInstance();
                Calendar e30 = Calendar.getInstance();
                e30.add(Calendar.YEAR, 30);
                KeyPairGeneratorSpec keySpec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(KEYSTORE_PASSWORD_KEYPAIR_ALIAS)
                        .setSubject(new X500Principal("CN=" + KEYSTORE_PASSWORD_KEYPAIR_ALIAS))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(cal.getTime()).setEndDate(e30.getTime())
                        .build();
                algorithmParamSpec = keySpec;
            }
            kpg.initialize(algorithmParamSpec);
            // The Android Keystore keeps the generated pair under the alias, so the returned
            // KeyPair is not needed.
            kpg.generateKeyPair();
        }
        OpenpathLogging.v("loaded password keypair");

        File passwordFile = new File(context.getFilesDir() + KEYSTORE_PASSWORD_FILENAME);
        String password;
        if (passwordFile.exists() && androidKeyStore.containsAlias(KEYSTORE_PASSWORD_KEYPAIR_ALIAS)) {
            // file exists, decrypt its contents and load up the password
            OpenpathLogging.v("loading password from file and decrypting");
            // The file holds the RSA-encrypted password and is read whole into memory.
            int size = (int) passwordFile.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(passwordFile))) {
                buf.read(bytes, 0, bytes.length);
            }
            PrivateKey privateKey = (PrivateKey)androidKeyStore.getKey(KEYSTORE_PASSWORD_KEYPAIR_ALIAS, null);
            Cipher output = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKey);
            // Decrypts byte by byte through a CipherInputStream, collecting the bytes in a list
            // before copying them to an array.
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bytes), output);
            ArrayList<Byte> values = new ArrayList();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }
            byte[] passwordBytes = new byte[values.size()];
            for (int i = 0; i < passwordBytes.length; i++) {
                passwordBytes[i] = values.get(i).byteValue();
            }
            // The generated password holds only ASCII digits and letters, so UTF-8 here decodes
            // the same bytes the default-charset getBytes() wrote.
            password = new String(passwordBytes, 0, passwordBytes.length, "UTF-8");
            OpenpathLogging.v("loaded password from file");
        } else {
            // no password set, generate a new one, encrypt it and store it
            password = new BigInteger(130, new SecureRandom()).toString(32);
            // The value above is a random number below 2^130 written in base 32, so it has at most
            // 26 characters from 0-9 and a-v, and fewer when its leading digits are zero.
            OpenpathLogging.v("generated new password");

            OpenpathLogging.v("encrypting new password and saving to file");
            // Encryption needs only the public key, which is taken from the certificate stored
            // with the pair.
            Certificate certificate = androidKeyStore.getCertificate(KEYSTORE_PASSWORD_KEYPAIR_ALIAS);
            PublicKey publicKey = certificate.getPublicKey();

            Cipher input = Cipher.getInstance("RSA/NONE/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] passwordBytes = password.getBytes();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(passwordBytes);
            // close() finishes the cipher and emits the RSA block; reading outputStream before
            // this would give no bytes.
            cipherOutputStream.close();
            byte[] encryptedPasswordBytes = outputStream.toByteArray();

            OutputStream fOutputStream = new BufferedOutputStream(new FileOutputStream(passwordFile));
            fOutputStream.write(encryptedPasswordBytes);
            fOutputStream.close();
        }
        return password;
    }

    /**
     * Encrypts contents with AES keyed by the first 16 bytes of the shared password, zero-padded
     * when it is shorter, and overwrites filePath. Example: a 26-character password yields its
     * first 16 characters as a 128-bit key, while a 10-character one yields those 10 bytes
     * followed by six zero bytes.
     */
    public final void encryptAndWriteFile(String contents, String filePath) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnrecoverableKeyException {
        byte[] keyStart = getOrCreateFilePassword().getBytes();

        byte[] key = new byte[16];

        int keyLength = 16;
        if (keyStart.length < keyLength) {
            keyLength = keyStart.length;
        }
        System.arraycopy(keyStart, 0, key, 0, keyLength);

        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sks);

        // getBytes() uses the platform charset, the same one new String(...) uses in decryptFile.
        byte[] encryptedBytes = cipher.doFinal(contents.getBytes());

        File f = new File(filePath);
        OutputStream os = new BufferedOutputStream(new FileOutputStream(f));
        os.write(encryptedBytes);
        os.close();
    }

    /**
     * Mirrors encryptAndWriteFile with the same key derivation. A missing file yields "", which
     * the loaders treat as having no rows. A wrong key or corrupt data can surface as
     * BadPaddingException or IllegalBlockSizeException.
     */
    public final String decryptFile(String filePath) throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, CertificateException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException {
        File file = new File(filePath);
        if (file.exists()) {
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();
            byte[] keyStart = getOrCreateFilePassword().getBytes();

            byte[] key = new byte[16];

            int keyLength = 16;
            if (keyStart.length < keyLength) {
                keyLength = keyStart.length;
            }
            System.arraycopy(keyStart, 0, key, 0, keyLength);

            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, sks);

            byte[] decryptedBytes = cipher.doFinal(bytes);
            String decrypted = new String(decryptedBytes, 0, decryptedBytes.length);
            return decrypted;
        } else {
            return "";
        }
    }

    /**
     * Adds or replaces one name,value row and rewrites the whole file. A name containing a comma
     * or newline, or a value containing a newline, reads back as different rows.
     */
    public final void saveEntry(String name, String value, String filename) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> userEntries = readEncryptedMap(filename);
        userEntries.put(name, value);
        String updatedEntries = "";
        for (String entryName : userEntries.keySet()) {
            updatedEntries += entryName + "," + userEntries.get(entryName) + "\n";
        }
        encryptAndWriteFile(updatedEntries, context.getFilesDir() + filename);
    }

    /**
     * Works like saveEntry for many rows at once. Each key k of entries is stored as opal-k, so
     * removeEntry(opal, …) can later drop them together. Values are cast to String, so a
     * non-String value throws ClassCastException. Example: opal u1 with {a1: x} writes the row
     * u1-a1,x.
     */
    public final void saveBatchEntries(String opal, String fileName, HashMap entries) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> currentEntries = readEncryptedMap(fileName);

        Set<String> keySet = entries.keySet();
        for (String entry : keySet) {
            currentEntries.put(opal + "-" + entry, (String) entries.get(entry));
        }

        String updatedEntries = "";
        for (String entryName : currentEntries.keySet()) {
            updatedEntries += entryName + "," + currentEntries.get(entryName) + "\n";
        }

        encryptAndWriteFile(updatedEntries, context.getFilesDir() + fileName);
    }

    /**
     * Keeps every row except the one keyed exactly opal and those keyed opal-…, then rewrites the
     * file. A missing file is created holding encrypted empty text.
     */
    public final void removeEntry(String opal, String filename) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> entries = readEncryptedMap(filename);
        String updatedEntries = "";
        for (String entryName : entries.keySet()) {
            if (!entryName.equals(opal) && !entryName.startsWith(opal + "-")) {
                updatedEntries += entryName + "," + entries.get(entryName) + "\n";
            }
        }
        encryptAndWriteFile(updatedEntries, context.getFilesDir() + filename);
    }

    /**
     * Key is the text before the first comma and the value is everything after it, so values may
     * contain commas. Blank rows and rows without a comma are skipped, and a later duplicate key
     * overwrites an earlier one. Example: the row u1-a1,{"x":1,"y":2} gives key u1-a1 with the
     * JSON as its value.
     */
    public final HashMap<String, String> readEncryptedMap(String filename) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        String entries = decryptFile(context.getFilesDir() + filename);
        HashMap<String,String> entryMap = new HashMap<String, String>();
        for (String row : entries.split("\n")) {
            if (row.length() > 0 && row.indexOf(',') != -1 ) {
                String key = row.split(",")[0];
                String value = row.substring(row.indexOf(",") + 1);
                entryMap.put(key, value);
            }
        }
        return entryMap;
    }

    /**
     * Removes each credential file, the password file, the keystore file and the Android Keystore
     * password pair, so the next encrypted write generates a new password.
     */
    public final void deleteAllCredentialFiles() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        File f = new File(context.getFilesDir() + API_TOKENS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + NFC_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + AWS_CREDENTIALS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + AWS_CONNECTION_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + THING_NAME_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + AWS_CLIENT_IDS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + TELMETIA_CREDENTIALS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + TELMETIA_PAYLOAD_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + ACCESS_TOKENS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + ACU_CONFIGS_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + KEYSTORE_PASSWORD_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        f = new File(context.getFilesDir() + BKS_KEYSTORE_FILENAME);
        if (f.exists()) {
            f.delete();
        }

        KeyStore androidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER);
        androidKeyStore.load(null);
        if (androidKeyStore.containsAlias(KEYSTORE_PASSWORD_KEYPAIR_ALIAS)) {
            androidKeyStore.deleteEntry(KEYSTORE_PASSWORD_KEYPAIR_ALIAS);
        }

        // Clearing the cache is required, because otherwise a later saveBksKeyStore would write
        // the old entries back into a new file.
        keyStore = null;
    }

    /*
     * AWS
     */

    public final HashMap<String, ArrayList<String>> loadAwsCredentials() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("loading aws credentials from file and decrypting");
        String entries = decryptFile(context.getFilesDir() + AWS_CREDENTIALS_FILENAME);
        HashMap<String,ArrayList<String>> entryMap = new HashMap<String,ArrayList<String>>();
        for (String row : entries.split("\n")) {
            // Counts commas as the length lost by removing them; for u1,A,B,C that is 8 − 5 = 3.
            int numCommas = row.length() - row.replace(",", "").length();
            if (row.length() > 0 && numCommas == (3)) {
                String opal = row.split(",")[0];
                ArrayList<String> credentials = new ArrayList<>();
                credentials.add(row.split(",")[1]);
                credentials.add(row.split(",")[2]);
                credentials.add(row.split(",")[3]);
                entryMap.put(opal, credentials);
                OpenpathLogging.v("loaded aws credential from file for user " + opal);
            }
        }
        return entryMap;
    }

    /**
     * Rows are opal,json. For a row with no comma, indexOf returns -1, so substring(0) makes the
     * whole row both key and value.
     */
    public final HashMap<String, String> loadAwsConnectionData() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        OpenpathLogging.v("loading aws connection data from file and decrypting");
        String entries = decryptFile(context.getFilesDir() + AWS_CONNECTION_FILENAME);
        HashMap<String, String> entryMap = new HashMap<String, String>();
        for (String row : entries.split("\n")) {
            if (row.length() > 0) {
                String key = row.split(",")[0];
                String value = row.substring(row.indexOf(",") + 1);
                entryMap.put(key, value);
            }
        }
        return entryMap;
    }

    /**
     * Replaces the user's row with connectionData, which getAwsEndpoint later parses as JSON.
     */
    public final void saveAwsConnectionData(String opal, String connectionData) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("adding aws connection data for " + opal + " to aws connection data file");
        HashMap<String,String> entries = loadAwsConnectionData();
        entries.put(opal, connectionData);
        String updatedEntries = "";
        for (String entryName : entries.keySet()) {
            updatedEntries += entryName + "," + entries.get(entryName) + "\n";
        }

        OpenpathLogging.v("encrypting aws connection data and writing to file");
        encryptAndWriteFile(updatedEntries, context.getFilesDir() + AWS_CONNECTION_FILENAME);
    }

    /**
     * Rewrites every row in the four-field layout loadAwsCredentials expects. A value containing a
     * comma changes the comma count, and its row is dropped on the next load.
     */
    public final void saveAwsCredentials(String opal, String accessId, String secretKey, String serviceToken) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("adding aws credentials for " + opal + " to aws credentials file");
        HashMap<String,ArrayList<String>> entries = loadAwsCredentials();
        ArrayList<String> credentials = new ArrayList<>();
        credentials.add(accessId);
        credentials.add(secretKey);
        credentials.add(serviceToken);
        entries.put(opal, credentials);
        String updatedEntries = "";
        for (String entryName : entries.keySet()) {
            updatedEntries += entryName + "," + entries.get(entryName).get(0) + "," + entries.get(entryName).get(1) + "," + entries.get(entryName).get(2) + "\n";
        }

        OpenpathLogging.v("encrypting aws credentials and writing to file");
        encryptAndWriteFile(updatedEntries, context.getFilesDir() + AWS_CREDENTIALS_FILENAME);
    }

    /**
     * Each row needs a comma, since without one split(",")[1] throws
     * ArrayIndexOutOfBoundsException. A value that contains a comma keeps only its part before
     * that comma.
     */
    public final HashMap<String, String> loadThingNames() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        OpenpathLogging.v("loading thingNames from file and decrypting");
        String entries = decryptFile(context.getFilesDir() + THING_NAME_FILENAME);
        HashMap<String,String> entryMap = new HashMap<>();
        for (String row : entries.split("\n")) {
            if (row.length() > 0) {
                entryMap.put(row.split(",")[0], row.split(",")[1]);
            }
        }
        return entryMap;
    }

    /**
     * Returns "" both when opal has no row and when loading fails for any reason, since every
     * exception is caught.
     */
    public final String loadThingName(String opal) {
        OpenpathLogging.v("loading thingName for " + opal);
        try {
            HashMap<String,String> thingNames = loadThingNames();
            for (String storedOpal : thingNames.keySet()) {
                if (storedOpal.equals(opal)) {
                    return thingNames.get(storedOpal);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error loading userOpal thingName", e);
        }
        return "";
    }

    /**
     * Stores clientId as the thing name for opal, replacing any earlier one, in the row layout
     * loadThingNames reads.
     */
    public final void saveThingName(String opal, String clientId) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("adding thing name for " + opal + " to thing name file");
        HashMap<String,String> entries = loadThingNames();
        entries.put(opal, clientId);
        String updatedEntries = "";
        for (String entryName : entries.keySet()) {
            updatedEntries += entryName + "," + entries.get(entryName) + "\n";
        }

        OpenpathLogging.v("encrypting things names and writing to file");
        encryptAndWriteFile(updatedEntries, context.getFilesDir() + THING_NAME_FILENAME);
    }

    /** Signs the data with the user's key and returns the signature in Base64. **/
    public final String signData(String opal, String data) throws NoSuchAlgorithmException, CertificateException, NoSuchPaddingException, UnrecoverableKeyException, IOException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, InvalidKeyException, SignatureException {
        KeyStore bksKeyStore = loadBksKeyStore();
        // Uses the private key under opKeyAlias-<opal>, stored with no password. The data is
        // signed as US-ASCII bytes, and the signature bytes are Base64-encoded without line
        // breaks.
        String keyAlias = KEYPAIR_ALIAS_PREFIX + opal;
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign((PrivateKey) bksKeyStore.getKey(keyAlias, null));
        signature.update(data.getBytes(StandardCharsets.US_ASCII));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * Reads the endpoint field of the JSON saved for opal by saveAwsConnectionData. Returns ""
     * when no row matches or on any parse error.
     */
    public final String getAwsEndpoint(String opal) {
        OpenpathLogging.d("getting AWS endpoint");
        try {
            HashMap<String,String> awsData = loadAwsConnectionData();
            for (String storedOpal : awsData.keySet()) {
                if (storedOpal.equals(opal) && awsData.get(storedOpal) != null) {
                    return new JSONObject(awsData.get(storedOpal)).getString("endpoint");
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error getting AWS connection endpoint", e);
        }
        return "";
    }

    /**
     * Runs UserAcuConfigLoader on a one-thread executor and blocks on its result, so the caller
     * waits for the file read. Each config with a phoneConfig field maps acuOpal to hash. An entry
     * lacking either field throws JSONException, which ends the loop and returns the hashes
     * gathered so far.
     */
    public final HashMap<String, String> loadUserPhoneConfigHashes(String opal) {
        HashMap<String,String> hashes = new HashMap<String, String>();
        // Creates a new executor on each call; shutting it down in finally lets its thread end
        // after the task.
        final ExecutorService executorService = Executors.newSingleThreadExecutor(new TitaniumThreadFactory());
        try {
            HashMap<String, String> configs = new HashMap<>();
            Future<HashMap<String, String>> future = executorService.submit(new UserAcuConfigLoader(this, opal));
            configs = future.get();
            Set<String> keys = configs.keySet();

            for (String key : keys) {
                String config = configs.get(key);
                JSONObject configJson = new JSONObject(config);
                if (!configJson.has("phoneConfig")) {
                    continue;
                }
                String acuOpal = configJson.getString("acuOpal");
                String hash = configJson.getString("hash");
                hashes.put(acuOpal, hash);
            }
        } catch (Exception e) {
            OpenpathLogging.e("loadUserPhoneConfigHashes error ", e);
        } finally {
            executorService.shutdown();
        }
        return hashes;
    }

    /**
     * Follows the same pattern as loadUserPhoneConfigHashes, but over access tokens. Each token
     * JSON with a revision field maps acuOpal to revision, and a missing acuOpal stops the loop
     * with partial results.
     */
    public final HashMap<String, String> loadUserTokenRevisions(String opal) {
        HashMap<String,String> revisions = new HashMap<String, String>();
        final ExecutorService executorService = Executors.newSingleThreadExecutor(new TitaniumThreadFactory());
        try {
            HashMap<String, String> tokens = new HashMap<>();
            Future<HashMap<String, String>> future = executorService.submit(new UserAccessTokenLoader(this, opal));
            tokens = future.get();
            Set<String> keys = tokens.keySet();

            for (String key : keys) {
                String token = tokens.get(key);
                JSONObject tokenObjectJson = new JSONObject(token);
                if (!tokenObjectJson.has("revision")) {
                    continue;
                }
                String acuOpal = tokenObjectJson.getString("acuOpal");
                String revision = tokenObjectJson.getString("revision");
                revisions.put(acuOpal, revision);
            }
        } catch (Exception e) {
            OpenpathLogging.e("loadUserTokenRevisions error ", e);
        } finally {
            executorService.shutdown();
        }
        return revisions;
    }

    /**
     * Parses the certificate field of certInfo as PEM and stores it as the only AWS certificate,
     * under alias opAwsCertAlias-<opal>-0, replacing any earlier one.
     */
    public final void addAwsIotCerts(String opal, String certInfo) throws IOException, KeyStoreException, CertificateException, NoSuchPaddingException, UnrecoverableKeyException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, InvalidAlgorithmParameterException, JSONException {
        OpenpathLogging.v("adding user AWS IoT certs to user keypair");
        String certAlias = AWS_ENABLED_CERTIFICATE_ALIAS_PREFIX + opal + "-0";

        // delete any previous entries
        deleteEntriesWithPrefix(certAlias);

        JSONObject obj = new JSONObject(certInfo);
        InputStream in = new StringInputStream(obj.getString("certificate"));
        Certificate certificate = new CertificateFactory().engineGenerateCertificate(in);

        // The deletions above and this insert both change only the cached keystore;
        // saveBksKeyStore then persists them together.
        loadBksKeyStore().setCertificateEntry(certAlias, certificate);
        saveBksKeyStore();
    }

    /**
     * Replaces the stored CA chain for one scope with the caChain array of certInfo. Each
     * element's pem is stored as prefix<opal>-0, -1, … in array order, so loadCertificatesByPrefix
     * returns the certificates in the same order.
     */
    public final void addCaChain(String opal, String certInfo, CertificateScope scope) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, JSONException {
        OpenpathLogging.v("add ca chain to user keypair");
        String certAlias;
        if (scope == CertificateScope.AWS) {
            certAlias = AWS_ENABLED_CA_CERTIFICATE_ALIAS_PREFIX + opal;
        } else {
            certAlias = CA_CERTIFICATE_ALIAS_PREFIX + opal;
        }

        // delete any previous entries
        deleteEntriesWithPrefix(certAlias);

        JSONObject obj = new JSONObject(certInfo);
        JSONArray certChain = obj.getJSONArray("caChain");

        // All certificates are parsed before any is added, so a bad pem adds no entry. The
        // deletions above then stay in the cached keystore only.
        CertificateFactory factory = new CertificateFactory();
        Certificate[] certificates = new Certificate[certChain.length()];
        for (int i = 0; i < certChain.length(); i++) {
            JSONObject certObj = certChain.getJSONObject(i);
            String data = certObj.getString("pem");
            InputStream in = new StringInputStream(data);
            Certificate certificate = factory.engineGenerateCertificate(in);
            certificates[i] = certificate;
        }

        KeyStore bksKeyStore = loadBksKeyStore();

        // set ca certs with aliases
        for (int i = 0; i < certificates.length; i++) {
            String certAliasWithIndex = certAlias + "-" + i;
            bksKeyStore.setCertificateEntry(certAliasWithIndex, certificates[i]);
        }

        saveBksKeyStore();
    }

    /**
     * Returns the first certificate of the user chain (alias opCertAlias-<opal>-0) as PEM text, or
     * "" when the user has none.
     */
    public final String getCertificatePem(String opal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        Certificate[] certificateChain = loadCertificatesByPrefix(CERTIFICATE_ALIAS_PREFIX + opal);
        Certificate certificate = certificateChain.length > 0 ? certificateChain[0] : null;
        if (certificate != null) {
            // The inner try closes PemWriter, flushing it into the StringWriter before toString()
            // is read.
            try (StringWriter str = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(str)) {
                    pemWriter.writeObject(new CertificatePemGenerator(certificate));
                }
                return str.toString();
            }
        } else {
            return "";
        }
    }

    /**
     * Returns the USER-scope chain written by addCaChain, or an empty array when none is stored.
     */
    public final Certificate[] getCaCertChain(String opal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        return loadCertificatesByPrefix(CA_CERTIFICATE_ALIAS_PREFIX + opal);
    }

    public final Certificate[] getAwsCaCertChain(String opal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
        return loadCertificatesByPrefix(AWS_ENABLED_CA_CERTIFICATE_ALIAS_PREFIX + opal);
    }

    /**
     * Complements getCertificatePem by returning PEM text for every chain certificate after index
     * 0. The list is empty when the chain has one certificate or none.
     */
    public final ArrayList<String> getCertificatePemList(String opal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        ArrayList<String> pemList = new ArrayList<>();
        Certificate[] certificateChain = loadCertificatesByPrefix(CERTIFICATE_ALIAS_PREFIX + opal);
        for (int i = 1; i < certificateChain.length; i++) {
            Certificate certificate = certificateChain[i];
            try (StringWriter str = new StringWriter()) {
                try (PemWriter pemWriter = new PemWriter(str)) {
                    pemWriter.writeObject(new CertificatePemGenerator(certificate));
                }
                pemList.add(str.toString());
            }
        }
        return pemList;
    }

    /**
     * Builds a client TLS socket factory that trusts the AWS-scope CA chain and presents the key
     * opKeyAlias-<opal> with the AWS certificate. Returns null on any failure, including a failed
     * Conscrypt setup in the flagged branch.
     */
    public final SSLSocketFactory createSslSocketFactory(String userOpal) {
        try {
            // Proceeds only when the USER-scope CA chain has at least one certificate.
            if (getCaCertChain(userOpal).length < 1) {
                throw new Exception("CA chain is not available");
            }

            KeyStore caKeyStore = createAwsCaKeyStore(userOpal);
            KeyStore keyStore = createAwsKeyStore(userOpal);

            OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm());
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(caKeyStore);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The null password matches the null used when createAwsKeyStore stored the key entry.
            keyManagerFactory.init(keyStore, null);

            TrustManager[] trustManagers = trust.getTrustManagers();

            // With ALNP_AWS enabled, a Conscrypt context is wrapped in AlpnSocketFactory;
            // otherwise a plain TLSv1.2 context is used.
            if (CloudFeatureFlags.ALNP_AWS.isEnabled()) {
                // initialize ALNP
                KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();

                SSLSocketFactory sslSocketFactory = null;
                try {
                    OpenSSLContextImpl openSSLSocketContext = (OpenSSLContextImpl) Conscrypt.newPreferredSSLContextSpi();
                    openSSLSocketContext.engineInit(keyManagers, trustManagers, new SecureRandom());
                    sslSocketFactory = new AlpnSocketFactory(openSSLSocketContext.engineGetSocketFactory());
                } catch (Exception e) {
                    OpenpathLogging.e("got error initializing Conscrypt", e);
                }
                return sslSocketFactory;
            } else {
                SSLContext context = SSLContext.getInstance("TLSv1.2");
                context.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
                return context.getSocketFactory();
            }
        } catch (Exception e) {
            OpenpathLogging.e("cannot return SSLSocketFactory", e);
        }
        return null;
    }

    /**
     * Copies the USER-scope CA chain into an in-memory trust store, naming entries by position as
     * org, intermediate3, intermediate2 and root. A chain longer than four throws
     * ArrayIndexOutOfBoundsException.
     */
    public final KeyStore createCaKeyStore(String userOpal) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException {
        OpenpathLogging.v("loading ca");
        String[] certAliases = new String[]{"org", "intermediate3", "intermediate2", "root"};
        Certificate[] certificates = getCaCertChain(userOpal);

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);

        for (int i = 0; i < certificates.length; i++) {
            trustStore.setCertificateEntry(certAliases[i], certificates[i]);
        }
        return trustStore;
    }

    /**
     * All certificates share one alias, so only the last one of the chain is kept.
     */
    public final KeyStore createAwsCaKeyStore(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading AWS root cert");
        Certificate[] certificates = loadCertificatesByPrefix(AWS_ENABLED_CA_CERTIFICATE_ALIAS_PREFIX + userOpal);

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);

        for (int i = 0; i < certificates.length; i++) {
            trustStore.setCertificateEntry("ca-certificate", certificates[i]);
        }
        return trustStore;
    }

    /**
     * Builds an in-memory BKS store holding the user's private key with the opCertAlias-<opal>
     * chain, under alias opKeyAlias-<opal> and no password.
     */
    public final KeyStore createUserKeyStore(String userOpal) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        OpenpathLogging.v("loading keypair and cert");
        KeyStore bksKeyStore = loadBksKeyStore();
        String keyAlias = KEYPAIR_ALIAS_PREFIX + userOpal;
        String certAlias = CERTIFICATE_ALIAS_PREFIX + userOpal;

        PrivateKey pk = (PrivateKey)bksKeyStore.getKey(keyAlias, null);
        Certificate[] certificateChain = loadCertificatesByPrefix(certAlias);

        KeyStore keyStore = KeyStore.getInstance("BKS");
        keyStore.load(null);
        keyStore.setKeyEntry(keyAlias, pk, null, certificateChain);
        return keyStore;
    }

    /**
     * Pairs the same private key as createUserKeyStore with the AWS certificate chain instead. The
     * store is of the default type, and the key sits under alias opAwsKeyAlias-<opal>.
     */
    public final KeyStore createAwsKeyStore(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        OpenpathLogging.v("loading aws keypair and cert");
        KeyStore bksKeyStore = loadBksKeyStore();
        String keyAlias = KEYPAIR_ALIAS_PREFIX + userOpal;
        String certAlias = AWS_ENABLED_CERTIFICATE_ALIAS_PREFIX + userOpal;

        PrivateKey pk = (PrivateKey)bksKeyStore.getKey(keyAlias, null);
        Certificate[] certificateChain = loadCertificatesByPrefix(certAlias);

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);
        keyStore.setKeyEntry(AWS_ENABLED_KEYPAIR_ALIAS + userOpal, pk, null, certificateChain);
        return keyStore;
    }

    /**
     * Loads the certificates stored under prefix-0, prefix-1, ... in index order.
     */
    public final Certificate[] loadCertificatesByPrefix(String prefix) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        // Collects the aliases that match the prefix, then reads them back as prefix-0 through
        // prefix-(n-1), where n is the number of matches. Example: aliases p-0 and p-1 give a
        // two-element array in that order, while a matching alias outside that pattern leaves a
        // null slot.
        KeyStore bksKeyStore = loadBksKeyStore();
        Map<String, Certificate> certificateMap = new HashMap<>();
        Enumeration<String> aliases = bksKeyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (alias.startsWith(prefix)) {
                Certificate certificate = bksKeyStore.getCertificate(alias);
                certificateMap.put(alias, certificate);
            }
        }
        Certificate[] certificateArr = new Certificate[certificateMap.size()];
        for (int i = 0; i < certificateMap.size(); i++) {
            certificateArr[i] = certificateMap.get(prefix + "-" + i);
        }
        return certificateArr;
    }

    /**
     * Removes matching entries from the cached keystore only; callers must call saveBksKeyStore
     * for the removal to reach the file.
     */
    public final void deleteEntriesWithPrefix(String prefix) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        KeyStore bksKeyStore = loadBksKeyStore();
        Enumeration<String> aliases = bksKeyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (alias.startsWith(prefix)) {
                OpenpathLogging.v("deleting " + alias + " from keystore");
                bksKeyStore.deleteEntry(alias);
            }
        }
    }

    /**
     * Returns the whole API token map, not filtered by user.
     */
    public final HashMap<String, String> loadApiTokens() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("loading api tokens from file and decrypting");

        return readEncryptedMap(API_TOKENS_FILENAME);
    }

    /**
     * Returns the rows whose key starts with userOpal, with keys kept in their stored form. The
     * filter is the same as UserAccessTokenLoader, but it runs on the calling thread.
     */
    public final HashMap<String, String> loadAccessTokens(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> accessTokens = readEncryptedMap(ACCESS_TOKENS_FILENAME);
        HashMap<String,String> userAccessTokens = new HashMap<String, String>();
        for (String entryName : accessTokens.keySet()) {
            if (entryName.startsWith(userOpal)) {
                userAccessTokens.put(entryName, accessTokens.get(entryName));
            }
        }
        return userAccessTokens;
    }

    /**
     * Applies the same prefix filter to the ACU config file as UserAcuConfigLoader, but on the
     * calling thread.
     */
    public final HashMap<String,String> loadAcuConfigs(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> acuConfigs = readEncryptedMap(ACU_CONFIGS_FILENAME);
        HashMap<String,String> userAcuConfigs = new HashMap<String, String>();
        for (String entryName : acuConfigs.keySet()) {
            if (entryName.startsWith(userOpal)) {
                userAcuConfigs.put(entryName, acuConfigs.get(entryName));
            }
        }
        return userAcuConfigs;
    }

    /** Removes the user's entries from the credential files **/
    public final void clearUserData(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        // Each file is decrypted and rewritten on its own, so a failure part way leaves the
        // earlier files already cleared. The AWS connection and thing-name files and all keystore
        // entries are left unchanged.
        removeEntry(userOpal, API_TOKENS_FILENAME);
        removeEntry(userOpal, NFC_FILENAME);
        removeEntry(userOpal, AWS_CREDENTIALS_FILENAME);
        removeEntry(userOpal, AWS_CLIENT_IDS_FILENAME);
        removeEntry(userOpal, TELMETIA_CREDENTIALS_FILENAME);
        removeEntry(userOpal, TELMETIA_PAYLOAD_FILENAME);
        removeEntry(userOpal, ACCESS_TOKENS_FILENAME);
        removeEntry(userOpal, ACU_CONFIGS_FILENAME);
    }

    /**
     * The user's value is subscriptionKey:integrationId:accessToken. Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and an absent user gives an empty map.
     */
    public final HashMap<String,String> loadTelmetiaCredentials(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> credentials = readEncryptedMap(TELMETIA_CREDENTIALS_FILENAME);
        HashMap<String,String> values = new HashMap<String, String>();
        String userCreds = credentials.get(userOpal);
        if (userCreds != null) {
            String[] credsList = userCreds.split(":");
            values.put("subscriptionKey", credsList[0]);
            values.put("integrationId", credsList[1]);
            values.put("accessToken", credsList[2]);
        }
        return values;
    }

    /**
     * The value is rightId:payload; the payload keeps only its text up to the next colon, and an
     * absent user gives an empty map.
     */
    public final HashMap<String,String> loadTelmetiaPayload(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> payloads = readEncryptedMap(TELMETIA_PAYLOAD_FILENAME);
        String userPayload = payloads.get(userOpal);
        if (userPayload == null) {
            return new HashMap<String, String>();
        } else {
            HashMap<String,String> values = new HashMap<String, String>();
            String[] payloadSplit = userPayload.split(":");
            values.put("rightId", payloadSplit[0]);
            values.put("payload", payloadSplit[1]);
            return values;
        }
    }

    /**
     * Joins appId, appReadKeyNumber, appReadKey, fileNumber, fileOffset and fileData with commas
     * as the user's NFC row. A comma inside any field shifts the fields loadNfcCredential reads
     * back.
     */
    public final void saveNfcCredential(String userOpal, MobileNfcCredential nfcCredential) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        OpenpathLogging.v("add nfc data to user keypair");
        String nfcEntry = nfcCredential.appId + "," + nfcCredential.appReadKeyNumber + "," + nfcCredential.appReadKey + "," + nfcCredential.fileNumber + "," + nfcCredential.fileOffset + "," + nfcCredential.fileData;
        saveEntry(userOpal, nfcEntry, NFC_FILENAME);
    }

    public final MobileNfcCredential loadNfcCredential(String userOpal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String,String> nfcEntries = readEncryptedMap(NFC_FILENAME);
        if (nfcEntries.containsKey(userOpal)) {
            String nfcValues = nfcEntries.get(userOpal);
            String[] values = nfcValues.split(",");
            // Splits the stored value into six fields, parsing the second, fourth and fifth as
            // int. Example: A1,2,K,3,0,D gives appId A1, key number 2, key K, file 3, offset 0 and
            // data D. Missing or non-numeric fields throw.
            return new MobileNfcCredential(values[0], Integer.parseInt(values[1]), values[2], Integer.parseInt(values[3]), Integer.parseInt(values[4]), values[5]);
        } else {
            return null;
        }
    }

    /**
     * Wraps a certificate's encoded bytes as a PEM object of type CERTIFICATE for PemWriter;
     * generate() returns null when encoding fails.
     */
    public final class CertificatePemGenerator implements PemObjectGenerator {

        public Certificate certificate;

        public CertificatePemGenerator(Certificate certificate) {
            this.certificate = certificate;
        }

        @Override
        public final PemObject generate() {
            try {
                return new PemObject("CERTIFICATE", certificate.getEncoded());
            } catch (CertificateEncodingException e) {
                OpenpathLogging.e("failed to generate pem", e);
            }
            return null;
        }
    }

    /**
     * Creates the loader executors' threads, named titanium_security and set to maximum priority.
     */
    public final class TitaniumThreadFactory implements ThreadFactory {

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread exe = new Thread(runnable, "titanium_security");
            exe.setPriority(Thread.MAX_PRIORITY);
            return exe;
        }
    }
}
