package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import network.ApiConfig;

/** A scanned barcode is looked up on the food server that the base URL setting names (here a local one). */
@RunWith(RobolectricTestRunner.class)
public class ScanRepositoryTest {

    private HttpServer server;
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = ("{\"product\":{\"code\":\"0001112223334\",\"product_name\":\"Oat bar\",\"brands\":\"Mill\","
                    + "\"product_quantity\":\"50\",\"nutriments\":{\"energy-kcal_unit\":\"kcal\","
                    + "\"energy-kcal_100g\":410.5,\"sugars_100g\":21.2},"
                    + "\"images\":{\"front\":{\"display_url\":\"http://img/front.jpg\"}}}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ApiConfig.BASE_URL_PROPERTY,
                "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void findProductReadsTheProductOfTheBarcode() {
        FoodBean.FoodBeanWrap wrap = ScanRepository.getInstance().findProduct("0001112223334").blockingFirst();

        assertEquals("GET /api/v2/product/0001112223334", requested.get());
        FoodBean food = wrap.getProduct();
        assertEquals("Oat bar", food.getProductName());
        assertEquals("50", food.getProductQuantity());
        assertEquals("kcal", food.getNutriments().getEnergyKcalUnit());
        assertEquals(21.2, food.getNutriments().getSugars100g(), 0);
        assertEquals("http://img/front.jpg", food.getImages().getFront().getDisplayUrl());
    }
}
