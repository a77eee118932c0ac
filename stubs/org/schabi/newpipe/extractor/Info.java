// Stand-in for the extractor library's Info: what was read about one page of the service, with the
// errors met while reading it.
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Info implements Serializable {
    private final int serviceId;
    private final String id;
    private final String url;
    private final String name;
    private final List<Throwable> errors = new ArrayList<>();

    public Info(final int serviceId, final String id, final String url, final String name) {
        this.serviceId = serviceId;
        this.id = id;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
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
