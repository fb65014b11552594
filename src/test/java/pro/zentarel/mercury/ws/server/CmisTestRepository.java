/*
 * Runs the OpenCMIS browser binding servlet in an embedded Jetty server under /cmis/browser, with
 * the repository set up from /cmis-repository.properties and callers identified by HTTP basic
 * auth. Tests use start, browserUrl and stop, and main keeps a server running from the command
 * line until it stops.
 */
package pro.zentarel.mercury.ws.server;

import org.apache.chemistry.opencmis.server.impl.CmisRepositoryContextListener;
import org.apache.chemistry.opencmis.server.impl.browser.CmisBrowserBindingServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The OpenCMIS in-memory repository (A1, user and password "mercury") served
 * with the browser binding at http://localhost:PORT/cmis/browser. Run as a
 * program for a try: {@code CmisTestRepository [port]}.
 */
public final class CmisTestRepository {

    private final Server jetty;

    /**
     * The server is already started when the constructor returns.
     */
    private CmisTestRepository(int port) throws Exception {
        jetty = new Server(port);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/cmis");
        context.setInitParameter("org.apache.chemistry.opencmis.REPOSITORY_CONFIG_FILE", "/cmis-repository.properties");
        // The listener reads the REPOSITORY_CONFIG_FILE init parameter when the context starts, so
        // it must be set before jetty.start().
        context.addEventListener(new CmisRepositoryContextListener());
        ServletHolder browser = new ServletHolder(new CmisBrowserBindingServlet());
        browser.setInitParameter("callContextHandler", "org.apache.chemistry.opencmis.server.shared.BasicAuthCallContextHandler");
        context.addServlet(browser, "/browser/*");
        jetty.setHandler(context);
        jetty.start();
    }

    /** Starts the repository on a free port (0) or the given one. */
    public static CmisTestRepository start(int port) throws Exception {
        return new CmisTestRepository(port);
    }

    public String browserUrl() {
        // Reads the port actually bound by the first connector, so with port 0 it reports the port
        // the system chose.
        return "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/cmis/browser";
    }

    public void stop() throws Exception {
        jetty.stop();
    }

    public static void main(String[] args) throws Exception {
        CmisTestRepository repository = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("CMIS in-memory repository A1 at " + repository.browserUrl());
        // Blocks the main thread until the server stops.
        repository.jetty.join();
    }
}
