package com.torralix.android.futdroid;

/**
 * Parser de los videos de un partido: la misma descarga y lectura de JSON que DirectoParser.
 */
public class DirectoParserVid extends DirectoParser {
}
