// Stand-in for the extractor library's Info: what was read about one page of the service, with the
// errors met while reading it.
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Info implements Serializable {
    private final String name;
    private final List<Throwable> errors = new ArrayList<>();

    /**
     * Holds only a name here. The real Info also keeps the service id, the id and the URLs.
     */
    public Info(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public void addAllErrors(final List<Throwable> throwables) {
        errors.addAll(throwables);
    }
}
