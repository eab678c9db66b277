/*
 * Stand-in for the maker's com.vegoo.common.http.interceptor.ApiType: which AI API the chat goes to.
 */
package com.vegoo.common.http.interceptor;

public enum ApiType {
    AiChatGPT
}
