package com.Zaltalin.TgApp.V2.Common.Volley.V2.Headers;

import java.util.Map;

public interface IHeaders {

    Map<String, String> getHeaders();
}
