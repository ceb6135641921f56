package com.gartedex.elconfig.apinetwork;

import com.gartedex.elconfig.loranew.models.GeneralOutput;
import com.gartedex.elconfig.loranew.models.csv.CSVInput;
import com.gartedex.elconfig.loranew.models.csv.CSVOutput;
import com.gartedex.elconfig.loranew.models.downloadmeters.LoraEbDgOutput;
import com.gartedex.elconfig.loranew.models.projects.LoraProjects;
import com.gartedex.elconfig.loranew.models.uploadmeters.UploadLora;
import com.gartedex.elconfig.models.UserIdInput;
import com.gartedex.elconfig.models.gatewaylist.GatewayOutput;
import com.gartedex.elconfig.models.login.LoginInput;
import com.gartedex.elconfig.models.login.LoginOutput;
import com.gartedex.elconfig.models.prepaidmeter.PrepaidMeterOutput;
import com.gartedex.elconfig.models.procodechannellist.ProCodeChannelOutput;
import com.gartedex.elconfig.models.projectlist.ProjectListOutput;
import com.gartedex.elconfig.models.response.ResponseOutput;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Declares all the required API services used in the app.
 */

public interface APIService {

   // Login
    @POST("api/Login/UserLogin")
    Call<LoginOutput> submitLogin(@Body LoginInput loginInput);

    // Project List
    @POST("api/Login/ProjectList")
    Call<ProjectListOutput> getProjectList(@Body UserIdInput userIdInput);

    // Pro Code/Channel List
    @GET("api/Login/ProductCode")
    Call<ProCodeChannelOutput> getProCodeChannel();


    // Prepaid Meter upload server data fetch
    @POST("api/Device/GetAllDevice")
    Call<PrepaidMeterOutput> getPrepaidMeterList(@Body UserIdInput userIdInput);

    // Prepaid Meter output
    @POST("api/Device/SaveDevice")
    Call<ResponseOutput> sendPrepaidList(@Body List<PrepaidMeter> input);

    // Gateway upload server data fetch
    @POST("api/Gateway/GetAllGateway")
    Call<GatewayOutput> getGatewayList(@Body UserIdInput userIdInput);

    // Gateway output
    @POST("api/Gateway/SaveGateway")
    Call<ResponseOutput> sendGatewayList(@Body List<GatewayForm> input);

    /*** LoRa ***/

    // Project List
    @POST("api/Login/ProjectList")
    Call<LoraProjects> getLoraProjectList(@Body UserIdInput userIdInput);

    // Particular project list with all meters
    @POST("api/LoraDevice/GetAllLoraDevice")
    Call<LoraEbDgOutput> GetLoraEbDgAllMeters(@Body UserIdInput userIdInput);

    // Download files
    @GET
    Call<ResponseBody> download(@Url String fileUrl);

    // LoRa device upload
    @POST("api/LoraDevice/SaveLoRaDevice")
    Call<GeneralOutput> UpdateToServer(@Body UploadLora input);

    // LoRa device CSV export
    @POST("api/LoraDevice/ExportDevice")
    Call<CSVOutput> DownloadCSVFiles(@Body CSVInput input);

}
