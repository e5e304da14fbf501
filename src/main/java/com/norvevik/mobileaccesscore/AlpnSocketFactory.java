/*
 * Wraps another SSLSocketFactory so that every socket it creates passes through configureSocket
 * before it is returned. TLS sockets are limited to TLS 1.2 and, when backed by Conscrypt, offer
 * one fixed ALPN protocol name. Each createSocket overload hands its arguments unchanged to the
 * delegate. Cipher suite queries report the delegate's lists.
 */
package com.norvevik.mobileaccesscore;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

public final class AlpnSocketFactory extends SSLSocketFactory
{
    /**
     * Set at construction to a single entry; Conscrypt sends these names in the ALPN extension of
     * the TLS handshake.
     */
    public final String[] alpnProtocols;
    public final SSLSocketFactory delegate;

    public AlpnSocketFactory(SSLSocketFactory sslSocketFactory)
    {
        this.alpnProtocols = new String[] { "x-amzn-mqtt-ca" };
        this.delegate = sslSocketFactory;
    }

    // restricts the socket to TLS 1.2 and sets the ALPN protocols when Conscrypt is in use
    public final void configureSocket(Socket socket)
    {
        // Null and non-SSLSocket results are handed back by the callers untouched.
        if (socket != null && socket instanceof SSLSocket)
        {
            SSLSocket sslSocket = (SSLSocket)socket;
            
            // This replaces the whole enabled protocol list, so neither TLS 1.3 nor any older
            // version is negotiated, even where the delegate would allow it.
            sslSocket.setEnabledProtocols(new String[] { "TLSv1.2" });
            
            if (Conscrypt.isConscrypt(sslSocket))
            {
                Conscrypt.setApplicationProtocols(sslSocket, this.alpnProtocols);
            }
        }
    }

    @Override
    public final Socket createSocket() throws IOException
    {
        // An unconnected socket is configured here, so both settings are already in place when it
        // later connects and handshakes.
        final Socket sslSocket = this.delegate.createSocket();

        configureSocket(sslSocket);

        return sslSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites()
    {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites()
    {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(final Socket socket, final String s, final int n, final boolean b) throws IOException
    {
        // The delegate layers TLS over the given socket, and the result is configured before it is
        // returned.
        final Socket sslSocket = this.delegate.createSocket(socket, s, n, b);

        configureSocket(sslSocket);

        return sslSocket;
    }

    @Override
    public final Socket createSocket(final String s, final int n) throws IOException
    {
        final Socket sslSocket = this.delegate.createSocket(s, n);

        configureSocket(sslSocket);

        return sslSocket;
    }

    @Override
    public final Socket createSocket(final String s, final int n, final InetAddress inetAddress, final int n2) throws IOException
    {
        final Socket sslSocket = this.delegate.createSocket(s, n, inetAddress, n2);

        configureSocket(sslSocket);

        return sslSocket;
    }

    @Override
    public final Socket createSocket(final InetAddress inetAddress, final int n) throws IOException
    {
        final Socket sslSocket = this.delegate.createSocket(inetAddress, n);

        configureSocket(sslSocket);

        return sslSocket;
    }

    @Override
    public final Socket createSocket(final InetAddress inetAddress, final int n, final InetAddress inetAddress2, final int n2) throws IOException
    {
        final Socket sslSocket = this.delegate.createSocket(inetAddress, n, inetAddress2, n2);

        configureSocket(sslSocket);

        return sslSocket;
    }
}
