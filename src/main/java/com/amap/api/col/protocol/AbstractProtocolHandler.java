package com.amap.api.col.protocol;

import common.ErrorReporter;
import common.SdkConfig;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base for a request that fetches a URL with parameters, converts the response to JSON and parses
 * it into V, retrying up to retryCount attempts.
 */
public abstract class AbstractProtocolHandler<T, V> {
	public Context context = null;
	/**
	 * Zero or less means no attempt is made and getDataWithRetry returns null.
	 */
	public int retryCount = 3;
	public T requestData = null;
	
	public AbstractProtocolHandler(Context context, T data){
		init(context, data);
	}
	
	public final void init(Context context, T data){
		this.context = context;
		this.requestData = data;
	}
	
	/**
	 * Fetches and parses the data, or returns null when there is no request data.
	 * @throws AMapException
	 */
	public final V getData() throws AMapException{
		if(requestData == null){
			return null;
		}
		return getDataWithRetry();
	}
	
	public final V getDataWithRetry() throws AMapException{
		V result = null;
		int attempt = 0;
		// Kept across attempts, so a failed request reports the last response received
		HttpRequester.HttpResponse responseData = null;
		
		while((attempt < retryCount)){
			try{
				responseData = HttpRequester.request(context, SdkConfig.getSdkInfo(), getUrl(), getParams());
			    JSONObject res = convertToJson(responseData);
				result = parse(res);
				// Setting attempt to retryCount ends the loop after the first successful parse.
				attempt = retryCount;
			}catch (Throwable e) {
				ErrorReporter.report(e,"AbstractProtocalHandler", "getDataMayThrow AMapException" );
				e.printStackTrace();
				attempt ++;
				// On the last failed attempt, throw only when a response carrying a message was
				// received; otherwise return null.
				if(attempt >= retryCount){
					if(responseData!=null && responseData.message != null){
						throw new AMapException(responseData.message);
					}else{
						result = null;
					}
				}
			}
		}
		return result;
	}
	
	public abstract JSONObject convertToJson(HttpRequester.HttpResponse data);
	
	/**
	 * Parse the data.
	 * @return The data parsed.
	 */
	public abstract V parse(JSONObject data) throws AMapException;
	
	public abstract String getUrl();
	
	public abstract Map<String, String> getParams();
}
