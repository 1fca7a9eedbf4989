/*
 * Builds one TLS SSLContext on first use and serves every createSocket overload of the HTTP
 * client's SecureProtocolSocketFactory from that context's socket factory. The context uses its
 * own X509TrustManager, with null key managers and a null random source so the provider supplies
 * its defaults. The overload taking HttpConnectionParams adds a connect timeout, and the layered
 * overload wraps a socket that is already connected. All instances compare equal.
 */
package com.ibm.mm.proxy.util.contrib;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * An SSL socket factory for the HTTP client that accepts every server certificate, self-signed
 * ones included. It is used only when the proxy configuration asks for it
 * (unsigned_ssl_certificate_support); it gives no protection against a forged server.
 */
public class EasySSLProtocolSocketFactory implements SecureProtocolSocketFactory
{
    private SSLContext sslContext;

    /**
     * Synchronized so that concurrent first calls build the context only once. The field is set
     * only after init succeeds, so a failed attempt leaves it null and the next call tries again.
     */
    private synchronized SSLContext getSSLContext() throws IOException
    {
        if (sslContext == null)
        {
            try
            {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {new X509TrustManager()
                {
                    public void checkClientTrusted(X509Certificate[] chain, String authType)
                    {
                    }

                    public void checkServerTrusted(X509Certificate[] chain, String authType)
                    {
                    }

                    public X509Certificate[] getAcceptedIssuers()
                    {
                        return new X509Certificate[0];
                    }
                }}, null);
                sslContext = context;
            }
            catch (GeneralSecurityException e)
            {
                // The createSocket signatures allow only IOException and its subclasses, so the
                // security exception travels as the cause.
                throw new IOException("SSL context cannot be created: " + e.getMessage(), e);
            }
        }
        return sslContext;
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException,
            UnknownHostException
    {
        return getSSLContext().getSocketFactory().createSocket(host, port, localAddress, localPort);
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
            HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException
    {
        int timeout = params.getConnectionTimeout();
        // A timeout of 0 means waiting without limit, so the plain overload, which connects inside
        // createSocket, is enough.
        if (timeout == 0)
            return createSocket(host, port, localAddress, localPort);
        SocketFactory factory = getSSLContext().getSocketFactory();
        // An unconnected socket is needed so that connect can be given the timeout.
        Socket socket = factory.createSocket();
        SocketAddress local = new InetSocketAddress(localAddress, localPort);
        // A localPort of 0 lets the system pick a free port.
        socket.bind(local);
        // Waits at most timeout milliseconds for the TCP connection; the TLS handshake only
        // happens later, on first use of the socket.
        socket.connect(new InetSocketAddress(host, port), timeout);
        return socket;
    }

    public Socket createSocket(String host, int port) throws IOException, UnknownHostException
    {
        return getSSLContext().getSocketFactory().createSocket(host, port);
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException,
            UnknownHostException
    {
        // Layers TLS over a socket that is already open, for example one tunnelled through a
        // proxy; autoClose decides whether closing the TLS socket also closes the one below.
        return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    /**
     * Equality by exact class makes every instance equal to every other, and the constant hashCode
     * below stays consistent with that; a subclass instance is never equal.
     */
    public boolean equals(Object obj)
    {
        return obj != null && obj.getClass().equals(EasySSLProtocolSocketFactory.class);
    }

    public int hashCode()
    {
        return EasySSLProtocolSocketFactory.class.hashCode();
    }
}
