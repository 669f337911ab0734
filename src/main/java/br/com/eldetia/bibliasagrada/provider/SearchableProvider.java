package br.com.eldetia.bibliasagrada.provider;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Sugestões das últimas pesquisas de livros (modo 1, o mesmo que ListaLivros usa).
 */
public class SearchableProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "br.com.eldetia.bibliasagrada.provider.SearchableProvider";

    public SearchableProvider() {
        setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES);
    }
}
