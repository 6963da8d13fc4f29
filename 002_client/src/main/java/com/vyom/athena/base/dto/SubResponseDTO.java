/*
 * Sub-response type that declares no fields or methods.
 */
package com.vyom.athena.base.dto;

public class SubResponseDTO {
}
