package resourceapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Stand-in for the resource server behind https://resource-api.example, which cannot be had here.
 * HTTPS on 127.0.0.1:443 with the key the build makes (target/server.p12): getResource answers from
 * records.tsv beside this folder, filtered on classify and tag and paged by pageNum (from 1) and
 * pageSize; /covers/ serves the placeholder covers. Surefire's argLine points the host name here
 * and trusts the key.
 */
object ResourceServer {
    private val dir = File("stubs/server")
    private val password = "changeit".toCharArray()

    /** Starts the server once in this JVM, whichever Robolectric sandbox asks first. */
    @Synchronized
    fun start() {
        if (System.getProperty("resourceapi.started") != null) return
        val keys = KeyStore.getInstance("PKCS12")
        File("target/server.p12").inputStream().use { keys.load(it, password) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keys, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keyManagers.keyManagers, null, null)
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0)
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/api/v1/resource/getResource") { exchange ->
            val base = "https://" + exchange.requestHeaders.getFirst("Host")
            send(exchange, "application/json", getResource(query(exchange), base).toByteArray())
        }
        server.createContext("/covers/") { exchange ->
            val cover = File(dir, "covers/" + File(exchange.requestURI.path).name)
            if (cover.isFile) send(exchange, "image/png", cover.readBytes()) else send(exchange, "text/plain", null)
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        System.setProperty("resourceapi.started", "true")
    }

    private fun getResource(params: Map<String, String>, base: String): String {
        val pageNum = params["pageNum"]?.toInt() ?: 1
        val pageSize = params["pageSize"]?.toInt() ?: 10
        val records = File(dir, "records.tsv").readLines().drop(1).map { it.split('\t') }
            .filter { it[1] == params["classify"] && it[2] == params["tag"] }
            .drop((pageNum - 1) * pageSize)
            .take(pageSize)
        return records.joinToString(",", "{\"data\":{\"records\":[", "]}}") {
            "{\"id\":\"${it[0]}\",\"title\":\"${json(it[3])}\",\"cover\":\"$base${it[6]}\"," +
                "\"vid\":\"${it[4]}\",\"time\":\"${it[5]}\"}"
        }
    }

    private fun json(text: String) = text.replace("\\", "\\\\").replace("\"", "\\\"")

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }

    /** Sends body with status 200, or an empty 404 when body is null. */
    private fun send(exchange: HttpExchange, type: String, body: ByteArray?) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }
}
