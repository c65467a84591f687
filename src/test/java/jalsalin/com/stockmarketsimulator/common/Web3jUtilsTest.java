/*
 * Takes one wallet through creation with password "", deletion of its file, re-import from its
 * 12-word phrase, rejection of a short phrase, and signing of the login message, then recovers the
 * signer's address from that signature. Imports and signing answer through listeners. await and
 * waitUntil turn those answers into values by polling a one-slot array while the main looper runs.
 */
package jalsalin.com.stockmarketsimulator.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import jalsalin.com.stockmarketsimulator.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Bip39Wallet;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/** The wallet of the login jobs: made on the device, imported again from its phrase, and signing the login message. */
@RunWith(RobolectricTestRunner.class)
public class Web3jUtilsTest {
    @Test
    public void walletMadeImportedFromItsPhraseAndSignedLoginRecoverToItsAddress() throws Exception {
        Web3jUtils wallet = Web3jUtils.getInstance(RuntimeEnvironment.getApplication());
        Object[] result = new Object[1];
        wallet.createWalletWithSeeds("", new Web3jUtils.SeedsListener() {
            public void onSuccess(Bip39Wallet made) {
                result[0] = made;
            }

            public void onFail(Exception e) {
                result[0] = e;
            }
        });
        // This cast happens with no wait, so creation must have called its listener before
        // returning; otherwise the slot holds null or an exception and the test fails here.
        Bip39Wallet made = (Bip39Wallet) result[0];
        String address = "0x" + made.getFilename();
        assertEquals(12, made.getMnemonic().split(" ").length);
        // With the wallet file gone, only the phrase remains, so the import below has to rebuild
        // the key from it.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), made.getFilename()).delete());

        assertEquals(address, await(listener -> wallet.loadSeeds("", made.getMnemonic(), listener)));
        // Three words are not a valid phrase, so the import is expected to answer through onFail.
        assertTrue(await(listener -> wallet.loadSeeds("", "abandon abandon abandon", listener)) instanceof Exception);

        String message = "Authenticate for " + address;
        Object[] parts = new Object[1];
        wallet.getSignatureMessage(address, "", message, new Web3jUtils.SignatureMessageListener() {
            public void onSuccess(String v, String r, String s) {
                // Joins r with s and v stripped of their 0x prefixes, giving one hex string of r,
                // then s, then v.
                parts[0] = r + s.substring(2) + v.substring(2);
            }

            public void onFail(Exception e) {
                parts[0] = e;
            }
        });
        AppHost.waitUntil("the message is signed", () -> parts[0] != null);
        byte[] signature = Numeric.hexStringToByteArray((String) parts[0]);
        // Splits the signature back into its parts: bytes 0 to 31 are r, 32 to 63 are s, and byte
        // 64 is v.
        Sign.SignatureData data = new Sign.SignatureData(signature[64], Arrays.copyOfRange(signature, 0, 32),
                Arrays.copyOfRange(signature, 32, 64));
        // Recovers the public key from the prefixed message and the signature; its address must
        // equal the wallet's.
        BigInteger key = Sign.signedPrefixedMessageToKey(message.getBytes(StandardCharsets.UTF_8), data);
        assertEquals(address, "0x" + Keys.getAddress(key));
    }

    /**
     * Lets await accept any import call that answers through an ImportKeyListener.
     */
    private interface Call {
        void run(Web3jUtils.ImportKeyListener listener);
    }

    /** What an import hands its listener: the address, or the failure. */
    private static Object await(Call call) {
        Object[] result = new Object[1];
        call.run(new Web3jUtils.ImportKeyListener() {
            public void onSuccess(String address) {
                result[0] = address;
            }

            public void onFail(Exception e) {
                result[0] = e;
            }
        });
        // Fails the test if neither callback has run within waitUntil's time limit.
        AppHost.waitUntil("the import answers", () -> result[0] != null);
        return result[0];
    }
}
