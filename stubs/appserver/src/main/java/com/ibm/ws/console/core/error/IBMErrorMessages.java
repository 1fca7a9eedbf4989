// Stand-in for the admin console's message list: formats keys from the Struts message resources.
package com.ibm.ws.console.core.error;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.struts.util.MessageResources;

public class IBMErrorMessages {
    private final List<IBMErrorMessage> list = new ArrayList<>();

    private static IBMErrorMessage create(int severity, Locale locale, MessageResources res, String key,
            String[] args) {
        String text = res == null ? null : res.getMessage(locale, key, args == null ? new Object[0] : args);
        return new IBMErrorMessage(severity, text == null ? key : text);
    }

    public static IBMErrorMessage createErrorMessage(Locale locale, MessageResources res, String key, String[] args) {
        return create(IBMErrorMessage.ERROR, locale, res, key, args);
    }

    public static IBMErrorMessage createWarningMessage(Locale locale, MessageResources res, String key,
            String[] args) {
        return create(IBMErrorMessage.WARNING, locale, res, key, args);
    }

    public static IBMErrorMessage createInfoMessage(Locale locale, MessageResources res, String key, String[] args) {
        return create(IBMErrorMessage.INFO, locale, res, key, args);
    }

    public void addErrorMessage(Locale locale, MessageResources res, String key, String[] args) {
        list.add(createErrorMessage(locale, res, key, args));
    }

    public void addInfoMessage(Locale locale, MessageResources res, String key, String[] args) {
        list.add(createInfoMessage(locale, res, key, args));
    }

    public void addMessage(Locale locale, MessageResources res, String key, String[] args) {
        addInfoMessage(locale, res, key, args);
    }

    public void clear() {
        list.clear();
    }

    public IBMErrorMessage[] getValidationErrors() {
        return list.toArray(new IBMErrorMessage[0]);
    }
}
