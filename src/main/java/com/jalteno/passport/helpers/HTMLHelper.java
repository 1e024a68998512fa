/*
 * A lazily created singleton that reads the raw template resource into memory once and then wraps
 * HTML fragments by splicing them between the template's body tags. The template is loaded in the
 * constructor, so the application context must be available before the first getInstance call.
 */
package com.jalteno.passport.helpers;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class HTMLHelper {

    /**
     * Holds the whole resource as one string, filled once by loadTemplate.
     */
    private String template = null;
    private static HTMLHelper instance;

    private HTMLHelper() {
        loadTemplate();
    }

    public static HTMLHelper getInstance(){
        // Double-checked locking, so simultaneous first calls build only one instance and load the
        // resource only once.
        if (instance == null) {
            synchronized (HTMLHelper.class) {
                if (instance == null) {
                    instance = new HTMLHelper();
                }
            }
        }
        return instance;
    }

    private void loadTemplate() {
        StringBuilder builder = new StringBuilder();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(JaltenoApplication.getContext().getResources().openRawResource(R.raw.template)));
            String line = null;
            while ((line = in.readLine()) != null) {
                // readLine strips line terminators and none are added back, so the template
                // becomes a single line.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // After an IOException the template keeps whatever was read before the error, which may be
        // nothing at all.
        template = builder.toString();
    }

    public String injectIntoBody(String content) {
        // Keeps everything up to and including "<body>" (6 characters, hence the + 6) and
        // everything from "</body>" on, replacing what lay between. For
        // "<html><body>x</body></html>" and the content "y", the result is
        // "<html><body>y</body></html>".
        return template.substring(0, template.indexOf("<body>") + 6) + content + template.substring(template.indexOf("</body>"));
    }


}
