/*
 * Builds the PrepServiceFory4w Retrofit service from PrepApi.retrofit().
 */
package com.valsaza.GS_institute.valsaza.network;

import com.valsaza.GS_institute.network.PrepApi;

public class PrepApiFory4w {

    public static PrepServiceFory4w provideRetrofit() {
        return PrepApi.retrofit().create(PrepServiceFory4w.class);
    }
}
