/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android Keystore under an alias
 * given by the caller. encrypt creates the pair on demand, OAEP-encrypts the UTF-8 bytes in
 * 128-byte chunks, joins the cipher blocks and returns them as Base64; decrypt does the reverse
 * over 256-byte blocks. Both methods share one Cipher, so each holds the lock for the whole
 * init-and-use sequence. decrypt never creates keys, so encrypt must have run for that alias
 * first.
 */
package io.mbc.presentation.storage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import io.mbc.domain.storages.KeyStorage
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.inject.Inject

class KeyStorageImpl @Inject constructor() : KeyStorage {

    private val keyGenerator =
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, DEFAULT_STORE)
    private val keyStore = KeyStore.getInstance(DEFAULT_STORE).also { it.load(null) }
    private val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
    /**
     * Guards the shared cipher, because an init from one thread between another thread's init and
     * doFinal would corrupt that thread's operation.
     */
    private val reentrantLock = ReentrantLock()

    override fun encrypt(alias: String, text: String): String {
        reentrantLock.lock()
        val encryptedBytes = try {
            // Makes sure the alias has a usable pair before its certificate is read on the next
            // line.
            selfCreateKeys(alias)
            val publicKey = keyStore.getCertificate(alias).publicKey

            val factory = KeyFactory.getInstance(publicKey.algorithm)
            val key = factory.generatePublic(X509EncodedKeySpec(publicKey.encoded))
            // SHA-256 main digest with SHA-1 for MGF1; decrypt builds the same spec, and both must
            // stay identical or decryption fails.
            val cipherSpec = OAEPParameterSpec(
                "SHA-256",
                MGF1,
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
            cipher.init(Cipher.ENCRYPT_MODE, key, cipherSpec)

            // Plain text is encrypted in chunks that fit into a single RSA block
            val index = 128
            // Example: 300 UTF-8 bytes split into 128, 128 and 44, giving three cipher blocks that
            // are joined in order; a multi-byte character may be split across chunks because the
            // bytes are only decoded after decrypt joins them again.
            text.toByteArray(Charsets.UTF_8)
                .toList()
                .chunked(index)
                .map { cipher.doFinal(it.toByteArray()).toList() }
                .flatten()
                .toByteArray()
        } finally {
            reentrantLock.unlock()
        }

        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    override fun decrypt(alias: String, text: String): String {
        reentrantLock.lock()
        val decryptedBytes = try {
            // An alias with no entry gives null here, and the non-null cast then throws.
            val privateKey = keyStore.getKey(alias, null) as PrivateKey
            val cipherSpec = OAEPParameterSpec(
                "SHA-256",
                MGF1,
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
            cipher.init(Cipher.DECRYPT_MODE, privateKey, cipherSpec)

            // Each encrypted RSA block is 256 bytes long
            val index = 256
            // Example: 768 decoded bytes form three 256-byte blocks, and their plaintexts are
            // joined in the same order they were encrypted.
            Base64.decode(text, Base64.NO_WRAP)
                .toList()
                .chunked(index)
                .map { cipher.doFinal(it.toByteArray()).toList() }
                .flatten()
                .toByteArray()
        } finally {
            reentrantLock.unlock()
        }

        return decryptedBytes.toString(Charsets.UTF_8)
    }

    /**
     * Generates a pair if the alias has no private key; if the key exists but its certificate is
     * missing or cannot be read, the entry is deleted and a new pair is made, after which text
     * encrypted with the old pair can no longer be decrypted.
     */
    private fun selfCreateKeys(alias: String) {
        val key = keyStore.getKey(alias, null) as? PrivateKey
        if (key == null) {
            createKeys(alias)
        } else {
            val isKeyInvalid = try {
                keyStore.getCertificate(alias) == null
            } catch (e: Exception) {
                true
            }
            if (isKeyInvalid) {
                keyStore.deleteEntry(alias)
                createKeys(alias)
            }
        }
    }

    /**
     * The pair serves both encryption and decryption, allows SHA-256 and SHA-512 digests with OAEP
     * padding, and needs no user authentication; because the generator comes from the Keystore
     * provider, generateKeyPair stores the pair there under the alias.
     */
    private fun createKeys(alias: String) {
        val spec = KeyGenParameterSpec
            .Builder(alias, DEFAULT_PURPOSE)
            .setDigests(SHA_256, KeyProperties.DIGEST_SHA512)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setUserAuthenticationRequired(false)
            .build()

        keyGenerator.initialize(spec)
        keyGenerator.generateKeyPair()
    }

    companion object {
        private const val DEFAULT_STORE = "AndroidKeyStore"
        private const val DEFAULT_PURPOSE = KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
        private const val SHA_256 = "SHA-256"
        private const val MGF1 = "MGF1"
        private const val CIPHER_ALGORITHM = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    }
}
