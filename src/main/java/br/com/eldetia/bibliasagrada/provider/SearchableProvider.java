package br.com.eldetia.bibliasagrada.provider;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Suggestions from the latest book searches (mode 1, the same that ListaLivros uses).
 */
public class SearchableProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "br.com.eldetia.bibliasagrada.provider.SearchableProvider";

    public SearchableProvider() {
        setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES);
    }
}
