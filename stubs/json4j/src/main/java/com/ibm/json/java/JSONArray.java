// Stand-in for the JSON library's JSON array: a list that parses and writes JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class JSONArray extends ArrayList implements JSONArtifact {

    public JSONArray() {
    }

    public JSONArray(int initialCapacity) {
        super(initialCapacity);
    }

    public static JSONArray parse(String str) throws IOException {
        return parse(new StringReader(str));
    }

    public static JSONArray parse(InputStream is) throws IOException {
        return parse(new InputStreamReader(is, StandardCharsets.UTF_8));
    }

    public static JSONArray parse(Reader reader) throws IOException {
        return JSONParser.parse(reader, JSONArray.class, "an array");
    }

    public String serialize() throws IOException {
        return toString();
    }

    public String toString() {
        return JSONParser.serialize(this);
    }
}
