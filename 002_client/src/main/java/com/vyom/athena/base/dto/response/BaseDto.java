/*
 * Interface declaring no methods, so implementing it adds no behaviour.
 */
package com.vyom.athena.base.dto.response;

public interface BaseDto {
}
