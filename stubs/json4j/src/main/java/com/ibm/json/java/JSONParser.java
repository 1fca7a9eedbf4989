// Stand-in for the JSON library's reader and writer: JSON text to and from JSONObject/JSONArray.
package com.ibm.json.java;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class JSONParser {
    private final Reader in;
    private int next;

    JSONParser(Reader reader) throws IOException {
        in = reader;
        next = in.read();
    }

    /** Reads one JSON text, which must hold a value of the given type (JSONObject or JSONArray). */
    static <T> T parse(Reader reader, Class<T> type, String what) throws IOException {
        Object value = new JSONParser(reader).parseDocument();
        if (!type.isInstance(value)) {
            throw new IOException("JSON text is not " + what);
        }
        return type.cast(value);
    }

    /** The value as JSON text. */
    static String serialize(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private Object parseDocument() throws IOException {
        Object value = parseValue();
        skipSpace();
        if (next != -1) {
            throw error("unexpected text after the JSON value");
        }
        return value;
    }

    private IOException error(String message) {
        return new IOException("Invalid JSON: " + message);
    }

    private int read() throws IOException {
        int c = next;
        next = in.read();
        return c;
    }

    private void skipSpace() throws IOException {
        while (next == ' ' || next == '\t' || next == '\n' || next == '\r') {
            read();
        }
    }

    private void expect(int c) throws IOException {
        skipSpace();
        if (read() != c) {
            throw error("expected '" + (char) c + "'");
        }
    }

    private Object parseValue() throws IOException {
        skipSpace();
        switch (next) {
        case '{':
            return parseObject();
        case '[':
            return parseArray();
        case '"':
            return parseString();
        case -1:
            throw error("unexpected end of input");
        default:
            return parseLiteral();
        }
    }

    private JSONObject parseObject() throws IOException {
        JSONObject obj = new JSONObject();
        read();
        skipSpace();
        if (next == '}') {
            read();
            return obj;
        }
        while (true) {
            skipSpace();
            if (next != '"') {
                throw error("expected a string key");
            }
            String key = parseString();
            expect(':');
            obj.put(key, parseValue());
            skipSpace();
            int c = read();
            if (c == '}') {
                return obj;
            }
            if (c != ',') {
                throw error("expected ',' or '}'");
            }
        }
    }

    private JSONArray parseArray() throws IOException {
        JSONArray arr = new JSONArray();
        read();
        skipSpace();
        if (next == ']') {
            read();
            return arr;
        }
        while (true) {
            arr.add(parseValue());
            skipSpace();
            int c = read();
            if (c == ']') {
                return arr;
            }
            if (c != ',') {
                throw error("expected ',' or ']'");
            }
        }
    }

    private String parseString() throws IOException {
        StringBuilder sb = new StringBuilder();
        read();
        while (true) {
            int c = read();
            if (c == -1) {
                throw error("unterminated string");
            }
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append((char) c);
                continue;
            }
            c = read();
            switch (c) {
            case 'b': sb.append('\b'); break;
            case 'f': sb.append('\f'); break;
            case 'n': sb.append('\n'); break;
            case 'r': sb.append('\r'); break;
            case 't': sb.append('\t'); break;
            case 'u':
                char[] hex = new char[4];
                for (int i = 0; i < 4; i++) {
                    hex[i] = (char) read();
                }
                try {
                    sb.append((char) Integer.parseInt(new String(hex), 16));
                } catch (NumberFormatException e) {
                    throw error("bad unicode escape");
                }
                break;
            case -1:
                throw error("unterminated string");
            default:
                sb.append((char) c);
            }
        }
    }

    private Object parseLiteral() throws IOException {
        StringBuilder sb = new StringBuilder();
        while (next != -1 && ",:]} \t\r\n".indexOf(next) < 0) {
            sb.append((char) read());
        }
        String word = sb.toString();
        if (word.equals("true")) {
            return Boolean.TRUE;
        }
        if (word.equals("false")) {
            return Boolean.FALSE;
        }
        if (word.equals("null")) {
            return null;
        }
        try {
            if (word.indexOf('.') < 0 && word.indexOf('e') < 0 && word.indexOf('E') < 0) {
                return Long.valueOf(word);
            }
            return Double.valueOf(word);
        } catch (NumberFormatException e) {
            throw error("unexpected '" + word + "'");
        }
    }

    private static void write(Object value, StringBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Map) {
            out.append('{');
            Iterator it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry e = (Map.Entry) it.next();
                writeString(String.valueOf(e.getKey()), out);
                out.append(':');
                write(e.getValue(), out);
                if (it.hasNext()) {
                    out.append(',');
                }
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                write(list.get(i), out);
            }
            out.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value.toString());
        } else {
            writeString(value.toString(), out);
        }
    }

    private static void writeString(String s, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '"': out.append("\\\""); break;
            case '\\': out.append("\\\\"); break;
            case '\n': out.append("\\n"); break;
            case '\r': out.append("\\r"); break;
            case '\t': out.append("\\t"); break;
            case '\b': out.append("\\b"); break;
            case '\f': out.append("\\f"); break;
            default:
                if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
        }
        out.append('"');
    }
}
