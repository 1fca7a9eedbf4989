// Stand-in for the JSON library's JSON object: a map that parses and writes JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class JSONObject extends HashMap implements JSONArtifact {

    public static JSONObject parse(String str) throws IOException {
        return parse(new StringReader(str));
    }

    public static JSONObject parse(InputStream is) throws IOException {
        return parse(new InputStreamReader(is, StandardCharsets.UTF_8));
    }

    public static JSONObject parse(Reader reader) throws IOException {
        return JSONParser.parse(reader, JSONObject.class, "an object");
    }

    public String serialize() throws IOException {
        return toString();
    }

    public String toString() {
        return JSONParser.serialize(this);
    }
}
