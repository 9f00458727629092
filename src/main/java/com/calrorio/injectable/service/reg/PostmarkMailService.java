/*
 * Retrofit interface that POSTs a PostmarkApiPost to the /email path with a fixed server-token
 * header and returns a Call of the same type.
 */
package com.calrorio.injectable.service.reg;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PostmarkMailService {

    @Headers("X-Postmark-Server-Token: YOUR_POSTMARK_SERVER_TOKEN")
    @POST("/email")
    Call<PostmarkApiPost> sendMail(@Body PostmarkApiPost apiPost);

}
