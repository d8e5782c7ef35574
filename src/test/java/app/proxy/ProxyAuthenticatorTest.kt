/*
 * Drives ProxyAuthenticator against a MockWebServer that first sends an origin 401 or a proxy 407
 * challenge and then a plain 200. Each case checks the final status and which credential header,
 * if any, the client's retry carried. The credentials come from a JVM-wide default Authenticator
 * that is installed per test instance and removed after each test.
 */
package app.proxy

import java.net.Authenticator
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ProxyAuthenticatorTest {
    private var answer: PasswordAuthentication? = PasswordAuthentication("cashier", "secret".toCharArray())

    /**
     * The default Authenticator reads answer on every request, so setting it to null later in a
     * test changes what the next call sees.
     */
    init {
        Authenticator.setDefault(object : Authenticator() {
            override fun getPasswordAuthentication() = answer
        })
    }

    /**
     * The default Authenticator is process-wide, so clearing it keeps this answer from reaching
     * other tests.
     */
    @After
    fun removeDefault() = Authenticator.setDefault(null)

    /** Sends one request that meets [challenge]; gives the final code and the retry's credential header. */
    private fun call(challenge: String, proxied: Boolean = false): Pair<Int, String?> = MockWebServer().use { server ->
        val code = if (proxied) 407 else 401
        server.enqueue(MockResponse().setResponseCode(code)
            .setHeader(if (proxied) "Proxy-Authenticate" else "WWW-Authenticate", challenge))
        server.enqueue(MockResponse())
        val client = OkHttpClient.Builder()
        val url = if (proxied) {
            // In proxied mode the mock server acts as the HTTP proxy, so the host in the URL is
            // never resolved or contacted.
            client.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
                .proxyAuthenticator(ProxyAuthenticator(Dns.SYSTEM))
            "http://cashbox.test/"
        } else {
            client.authenticator(ProxyAuthenticator(Dns.SYSTEM))
            server.url("/").toString()
        }
        val finalCode = client.build().newCall(Request.Builder().url(url).build()).execute().use { it.code }
        server.takeRequest()
        // A second request arrives only when the authenticator produced a retry; without one the
        // header stays null.
        val retry = if (server.requestCount > 1) server.takeRequest() else null
        finalCode to retry?.getHeader(if (proxied) "Proxy-Authorization" else "Authorization")
    }

    @Test
    fun basicChallengesAreAnsweredOnce() {
        val expected = Credentials.basic("cashier", "secret")
        assertEquals(200 to expected, call("Basic realm=\"x\""))
        assertEquals(200 to expected, call("Basic realm=\"x\"", proxied = true))
    }

    @Test
    fun noRetryWithoutBasicOrCredentials() {
        // A Digest challenge gets no retry, so the 401 remains the final code.
        assertEquals(401 to null, call("Digest realm=\"x\", nonce=\"n\""))
        answer = null
        assertEquals(401 to null, call("Basic realm=\"x\""))
    }
}
