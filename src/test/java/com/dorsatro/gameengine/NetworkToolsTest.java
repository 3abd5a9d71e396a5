/*
 * Tests checkNetworkConnection against a local HTTP server that answers 200 on "/ok" and 500 on
 * any other path, counting every request it gets. Before each test the network tools are set up
 * with the callback on, and the server is stopped after each test. Each result is read as a string
 * such as "onNetworkConnection(true, wifi)" from heard(), after waiting until enough results have
 * arrived.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkToolsTest extends AppTestBase {
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    private String base;
    private ConnectivityManager connectivity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // A length of -1 sends the status with no body, so only the status code tells success
            // from failure.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        common.initNetworkTools();
        // The callback must be on for results to be heard; callbackOffIsNotHeard turns it off
        // again.
        common.setNetworkCallback(true);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Returns the whole list once it holds at least count entries, so it may hold more; the caller
     * indexes into it.
     */
    private List<String> heardAfter(int count) throws InterruptedException {
        waitFor(() -> heard().size() >= count);
        return heard();
    }

    @Test
    public void answeringUrlGivesTheNetworkType() throws Exception {
        // A connected Wi-Fi network is made active, so the type reported with a true result is
        // "wifi".
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        common.checkNetworkConnection(base + "/ok");
        assertEquals(List.of("onNetworkConnection(true, wifi)"), heardAfter(1));
    }

    @Test
    public void errorRefusedBadUrlAndNoNetworkGiveFalse() throws Exception {
        int closedPort;
        // Binding to port 0 and closing the socket at once leaves a port with nothing listening,
        // so a request to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        common.checkNetworkConnection(base + "/error");
        common.checkNetworkConnection("http://127.0.0.1:" + closedPort + "/ok");
        // An empty URL is the bad-URL case.
        common.checkNetworkConnection("");
        // No network info was set in this test, and each of the three failures is expected to
        // report the type "mobile".
        assertEquals(Collections.nCopies(3, "onNetworkConnection(false, mobile)"), heardAfter(3));
        // With no active network nothing is requested
        shadowOf(connectivity).setActiveNetworkInfo(null);
        common.checkNetworkConnection(base + "/ok");
        assertEquals("onNetworkConnection(false, none)", heardAfter(4).get(3));
        // Only "/error" reaches the server: the refused port and the empty URL never connect, and
        // with no active network "/ok" is never requested.
        assertEquals(1, hits.get());
    }

    @Test
    public void callbackOffIsNotHeard() throws Exception {
        common.setNetworkCallback(false);
        common.checkNetworkConnection(base + "/ok");
        common.checkNetworkConnection(base + "/next");
        // One worker: when the second request arrives, the first result has been posted
        waitFor(() -> hits.get() == 2);
        idle();
        assertTrue(heard().isEmpty());
    }
}
