/*
 * Starts a python3 server process on the given data file, with 0 as its port argument, and reads
 * the port it prints as its first stdout line. All HTTPS requests of the JVM are then routed to it
 * through the https.proxy properties. Trust in its certificate is set as the default before the
 * process starts, so it is in place for the first request. close ends the process but leaves the
 * proxy and trust settings as they are.
 */
package com.obdalio.d1;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Runs the backend stand-in on this machine, points the app's HTTPS proxy setting at it and trusts
 * its certificate.
 */
public final class Backend implements AutoCloseable {
    public static final String SAMPLE_DATA = "stubs/backend/data.json";

    private final Process process;

    public Backend(String dataFile) throws IOException, GeneralSecurityException {
        trustStandIn();
        process = new ProcessBuilder("python3", "stubs/backend/server.py", dataFile, "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Blocks until the process writes a line; null means stdout closed first, and stderr is
        // discarded, so the reason is not shown.
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (port == null) {
            throw new IOException("the backend stand-in did not start");
        }
        // parseInt throws NumberFormatException if that first line is not a bare number.
        useProxy(Integer.parseInt(port));
    }

    /** Points the app at a port where nothing listens. */
    public static void down() throws IOException {
        // Port 0 makes the system pick a free port; the socket closes when the try ends, so
        // nothing listens there unless another process takes it.
        try (ServerSocket socket = new ServerSocket(0)) {
            useProxy(socket.getLocalPort());
        }
    }

    private static void useProxy(int port) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    private static void trustStandIn() throws IOException, GeneralSecurityException {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty store, so the new default trusts only this certificate
        // and not the platform's usual authorities.
        trusted.load(null, null);
        try (InputStream pem = new FileInputStream("stubs/backend/tls.pem")) {
            trusted.setCertificateEntry("backend", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        // Applies to HttpsURLConnection instances made after this call anywhere in the JVM,
        // including in later tests.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Runs the main looper, where answers arrive, until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first lets queued main-thread work, such as response callbacks, run before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws AssertionError, which is the only way the loop ends without the
                // condition.
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    @Override
    public void close() {
        // destroy asks the process to end and does not wait for it to exit.
        process.destroy();
    }
}
