/*
 * Answers HTTP authentication challenges by asking the JVM-wide java.net.Authenticator for a user
 * name and password, then returns the request rebuilt with a Basic credential header. A 407
 * response counts as a proxy challenge and any other code as a server challenge, and this choice
 * sets the host, port, requestor type and header name. Only Basic challenges are tried, in the
 * order the response lists them, and the first one that yields credentials wins. DNS comes from
 * the route's Address, or from the constructor when that is absent.
 */
package app.proxy;

import kotlin.collections.CollectionsKt;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Address;
import okhttp3.Challenge;
import okhttp3.Credentials;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProxyAuthenticator implements okhttp3.Authenticator {
   /**
    * Used only when there is no route, the route has no Address, or that Address has no DNS.
    */
   private final Dns defaultDns;
   
   // Default-argument constructor: bit 0 of the mask selects the system DNS.
   public ProxyAuthenticator(Dns defaultDns, int mask, DefaultConstructorMarker marker)
   {
      this((mask & 1) != 0 ? Dns.SYSTEM : defaultDns);
   }
   
   public ProxyAuthenticator(Dns defaultDns) {
      this.defaultDns = defaultDns;
   }
   
   // Direct connections resolve the URL host; otherwise the proxy's own address is used.
   private final InetAddress connectToInetAddress(Proxy proxy, HttpUrl url, Dns dns) throws UnknownHostException {
      return proxy.type() == Proxy.Type.DIRECT
            ? CollectionsKt.first(dns.lookup(url.host()))
            : ((InetSocketAddress) proxy.address()).getAddress();
   }
   
   @Override
   public Request authenticate(Route route, Response response) throws UnknownHostException {
      List<Challenge> challenges = response.challenges();
      Request request = response.request();
      HttpUrl url = request.url();
      // 407 means the proxy, not the server, asks for credentials.
      boolean proxyAuthorization = response.code() == 407;
      // With no route, or a route without a proxy, NO_PROXY is used; its type is DIRECT, so
      // connectToInetAddress then resolves the URL host instead.
      Proxy proxy;
      if (route != null) {
         proxy = route.proxy();
         if (proxy == null) {
            proxy = Proxy.NO_PROXY;
         }
      } else {
         proxy = Proxy.NO_PROXY;
      }
      for (Challenge challenge : challenges) {
         // The comparison ignores case, so a scheme of basic or BASIC also matches, and every
         // other scheme is skipped.
         if (!"Basic".equalsIgnoreCase(challenge.scheme())) {
            continue;
         }
         Dns dns;
         if (route != null) {
            Address address = route.address();
            if (address != null) {
               dns = address.dns();
            } else {
               dns = null;
            }
         } else {
            dns = null;
         }
         if (dns == null) {
            dns = this.defaultDns;
         }
         PasswordAuthentication authentication;
         // A proxy challenge reports the proxy's host name and port, and a server challenge
         // reports the URL host and port. requestPasswordAuthentication returns null when no
         // default Authenticator is installed.
         if (proxyAuthorization) {
            InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
            authentication = Authenticator.requestPasswordAuthentication(proxyAddress.getHostName(), this.connectToInetAddress(proxy, url, dns), proxyAddress.getPort(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), Authenticator.RequestorType.PROXY);
         } else {
            authentication = Authenticator.requestPasswordAuthentication(url.host(), this.connectToInetAddress(proxy, url, dns), url.port(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), Authenticator.RequestorType.SERVER);
         }
         // A null result moves on to the next Basic challenge instead of ending the loop.
         if (authentication != null) {
            String headerName = proxyAuthorization ? "Proxy-Authorization" : "Authorization";
            String userName = authentication.getUserName();
            char[] password = authentication.getPassword();
            return request.newBuilder().header(headerName, Credentials.basic(userName, new String(password), challenge.charset())).build();
         }
      }
      // Reached when no Basic challenge produced credentials, so no retried request is built.
      return null;
   }
}
