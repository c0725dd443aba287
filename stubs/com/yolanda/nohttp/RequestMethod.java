/*
 * Stand-in for the NoHttp library (com.yolanda.nohttp): the HTTP methods this app uses.
 */
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
