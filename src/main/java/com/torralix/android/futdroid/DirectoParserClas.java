package com.torralix.android.futdroid;

/**
 * Parser de las clasificaciones: la misma descarga y lectura de JSON que DirectoParser.
 */
public class DirectoParserClas extends DirectoParser {
}
