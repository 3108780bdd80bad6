/*
 * Fetches text over HTTP GET. URLs are built from a base URL that every public method reloads from
 * a string resource before use. getDay, getMatch and getStanding each append a path to that base;
 * the last two share file_get_contents. checkVersion instead sends the installed version code to a
 * fixed address. Only getDay remembers the server's cache_id header, in a static field, so a later
 * call can return the marker "cache" instead of a body. Each request creates its own client and
 * shuts it down afterwards, and any exception becomes a null result.
 */
package com.dranemex.loaders;

import android.content.Context;

import com.evsalin.free.R;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;

public class DataServer {
    public static final String TAG = "DataServer";
    /**
     * Last cache_id header value seen by getDay, shared by all callers; it starts at -1, which the
     * comparison in getDay never treats as a match.
     */
    public static int getDayCacheID = -1;
    public static String base_url;

    /**
     * base_url stays null until this runs, so every fetching method calls it first.
     */
    public static void setBaseUrl(Context c) {
        base_url = c.getString(R.string.locale_base_url);
    }

    /**
     * Returns the literal "cache" when the server's cache id matches the last one seen and
     * displayCacheIfExist is nonzero. Otherwise it returns the body, or null if the request fails,
     * also partway through the body.
     */
    public static String getDay(int day, int displayCacheIfExist, Context c) {
        setBaseUrl(c);
        // For example, day 3 requests base_url followed by "day/3".
        String url = base_url + "day/" + day;
        HttpClient client = new DefaultHttpClient();
        BufferedReader in = null;
        StringBuilder sb = null;
        try {
            URI website = new URI(url);
            HttpGet request = new HttpGet();
            request.setURI(website);
            request.addHeader("Cache-Control", "no-cache");
            request.addHeader("PACKAGE_NAME", "com.evsalin.free");
            request.addHeader("VERSION_NUMBER", "3.0");
            HttpResponse response = client.execute(request);

            // header
            Header[] cache_id = response.getHeaders("cache_id");
            // When the response has no cache_id header, the stored id is left unchanged and the
            // body is always returned.
            if (cache_id.length > 0) {
                int c_id = Integer.parseInt(cache_id[0].getValue());
                // Trace: the first call sees cache_id 7, stores it and returns the body. A second
                // call with 7 and a nonzero flag returns "cache". With flag 0 it stores 7 again
                // and returns the body. A header value that isn't an integer makes parseInt throw,
                // so the call returns null.
                if (c_id != -1 && c_id == getDayCacheID && displayCacheIfExist != 0) {
                    return "cache";
                } else {
                    getDayCacheID = c_id;
                }
            }

            // end header
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            sb = new StringBuilder("");
            String line = "";
            // readLine strips line endings, so the body "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            // a failure while reading yields null, not the part read so far
            return null;
        } finally {
            // On the "cache" return the reader was never opened, so only the client shutdown below
            // runs.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * Returns the text at base_url + "match/" + id, or null on any failure.
     */
    public static String getMatch(String id, Context c) {
        setBaseUrl(c);
        return file_get_contents(base_url + "match/" + id);
    }

    /**
     * Returns the text at base_url + "competition/" + id, or null on any failure.
     */
    public static String getStanding(String id, Context c) {
        setBaseUrl(c);
        return file_get_contents(base_url + "competition/" + id);
    }

    /**
     * Same request-and-read steps as getDay, without the extra headers or the stored cache id.
     */
    private static String file_get_contents(String string_url) {
        HttpClient client = new DefaultHttpClient();
        BufferedReader in = null;
        StringBuilder sb = null;
        try {
            URI website = new URI(string_url);
            HttpGet request = new HttpGet();
            request.setURI(website);
            request.addHeader("Cache-Control", "no-cache");
            HttpResponse response = client.execute(request);

            // header
            Header[] cache_id = response.getHeaders("cache_id");
            if (cache_id.length > 0) {
                // The parsed value is discarded, but a non-integer header still throws and makes
                // the method return null.
                Integer.parseInt(cache_id[0].getValue());
            }
            // end header
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            sb = new StringBuilder("");
            String line = "";
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            // a failure while reading yields null, not the part read so far
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * The base URL is reloaded here but not used, since the address below is fixed.
     */
    public static String checkVersion(Context c) {
        setBaseUrl(c);
        HttpClient client = new DefaultHttpClient();
        BufferedReader in = null;
        StringBuilder sb = null;
        try {
            // A missing package raises an exception that the catch below turns into null.
            int version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
            String string_url = "http://versions.example/index.php/standalone/versionCheck/" + version;
            URI website = new URI(string_url);
            HttpGet request = new HttpGet();
            request.setURI(website);
            request.addHeader("Cache-Control", "no-cache");
            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            sb = new StringBuilder("");
            String line = "";
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            // a failure while reading yields null, not the part read so far
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            client.getConnectionManager().shutdown();
        }
    }
}
