package Q4;

/** Relocated crash-report BreadcrumbSource: d registers the handler that receives breadcrumbs. */
public interface b_2 {
    /**
     * handler receives the breadcrumbs.
     */
    void d(S4.o_2 handler);
}
