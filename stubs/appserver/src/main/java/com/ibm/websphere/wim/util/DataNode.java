// Stand-in for the member repository's SDO data objects: a typed node of named values and child
// lists, reached through the commonj.sdo.DataObject calls the callers make ("a/b", "list[1]/x").
package com.ibm.websphere.wim.util;

import commonj.sdo.DataObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataNode implements InvocationHandler {
    private final String type;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private DataNode(String type) {
        this.type = type;
    }

    public static DataObject create(String type) {
        return (DataObject) Proxy.newProxyInstance(DataObject.class.getClassLoader(),
                new Class<?>[] {DataObject.class}, new DataNode(type));
    }

    public static String typeOf(DataObject object) {
        return ((DataNode) Proxy.getInvocationHandler(object)).type;
    }

    @SuppressWarnings("unchecked")
    public static List<Object> children(DataObject parent, String property) {
        return (List<Object>) ((DataNode) Proxy.getInvocationHandler(parent)).resolve(property, true);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int argc = args == null ? 0 : args.length;
        // The index and Property-object forms that SDO offers throw here.
        if (argc > 0 && !(args[0] instanceof String)) {
            throw new UnsupportedOperationException(name + " by index or property object");
        }
        switch (name) {
            case "createDataObject": {
                // The namespace URI argument is ignored, so the type is the type name alone.
                DataObject child = create(argc == 3 ? (String) args[2] : (String) args[0]);
                children((DataObject) proxy, (String) args[0]).add(child);
                return child;
            }
            case "set":
            case "setString":
            case "setInt":
            case "setBoolean":
                values.put((String) args[0], args[1]);
                return null;
            case "get":
            // getString hands back the stored object unconverted, where SDO converts the value to
            // a String.
            case "getString":
                return resolve((String) args[0], false);
            case "getList":
                return resolve((String) args[0], true);
            case "isSet":
                return values.containsKey(args[0]);
            case "toString":
                return type + values;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                throw new UnsupportedOperationException(name);
        }
    }

    /** Follows a path of property names; "name[n]" picks the n-th (from 1) of a list. */
    @SuppressWarnings("unchecked")
    private Object resolve(String path, boolean asList) {
        DataNode node = this;
        String[] steps = path.split("/");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            int index = -1;
            int bracket = step.indexOf('[');
            if (bracket > 0) {
                index = Integer.parseInt(step.substring(bracket + 1, step.length() - 1).trim()) - 1;
                step = step.substring(0, bracket);
            }
            Object value = node.values.get(step);
            if (i == steps.length - 1 && index < 0) {
                // Reading a list that is missing stores an empty one, so isSet then answers true
                // for that name, unlike SDO.
                if (asList && value == null) {
                    value = new ArrayList<>();
                    node.values.put(step, value);
                }
                return value;
            }
            if (value instanceof List) {
                List<Object> list = (List<Object>) value;
                int at = index < 0 ? 0 : index;
                value = at < list.size() ? list.get(at) : null;
            }
            if (i == steps.length - 1 || value == null) {
                return value;
            }
            node = (DataNode) Proxy.getInvocationHandler(value);
        }
        return null;
    }
}
