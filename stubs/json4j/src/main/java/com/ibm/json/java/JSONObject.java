// Stand-in for the JSON library's JSON object: a map that parses and writes JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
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
        Object value = new JSONParser(reader).parseDocument();
        if (!(value instanceof JSONObject)) {
            throw new IOException("JSON text is not an object");
        }
        return (JSONObject) value;
    }

    public String serialize() throws IOException {
        StringWriter writer = new StringWriter();
        serialize(writer);
        return writer.toString();
    }

    public void serialize(Writer writer) throws IOException {
        JSONParser.write(this, writer);
        writer.flush();
    }

    public String toString() {
        try {
            return serialize();
        } catch (IOException e) {
            return super.toString();
        }
    }
}
