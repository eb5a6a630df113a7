package assetconfig;

import java.util.List;

import assetloader.UrlRule;

/**
 * The asset rules of the editor's web client, tried in order.
 */
public class AppConfig {
    public final List<UrlRule> rules;

    public AppConfig(List<UrlRule> rules) {
        // The list is kept by reference, and its order decides which rule answers first.
        this.rules = rules;
    }
}
