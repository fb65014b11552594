package pro.zentarel.mercury.ws.server.api.actions;

import pro.zentarel.mercury.context.Context;

/**
 * Shared constants for the web service interfaces that extend this one. The method names must
 * match real method names in those interfaces, so renaming such a method without updating its
 * constant here breaks every lookup that uses the constant.
 */
public interface IActionRoot {
    /**
     * Klasa opisująca na wejściu metod, opcjonalny kontekst operacji na serwerze.
     */
    static final Class<?> TEST_CLASS_METHOD_ARG = Context.class;

    /**
     * Nazwa metody służącej do tworzenia klasy persycentnej.
     */
    static final String BASE_PERSISTENT_DTO_TEST_CLASS_METHOD_NAME = "persistentClassNewInstance";

    /**
     * Nazwa metody służącej do wyszukania obiektu danych.
     */
    static final String BASE_DTO_TEST_CLASS_METHOD_NAME = "findFirst";

    /**
     * Nazwa metody służącej do wyszukania obiektów danych.
     */
    static final String BASE_DTOS_TEST_CLASS_METHOD_NAME = "findAll";

    /**
     * Nazwa metody pomocniczej stronicowania.
     */
    static final String BASE_PAGED_RESULT_TEST_CLASS_METHOD_NAME = "pagedResultNewInstance";

    /**
     * Nazwa metody pomocniczej pobierania obiektów node.
     */
    static final String NODE_DTOS_TEST_CLASS_METHOD_NAME = "nodesResultNewInstance";

}
