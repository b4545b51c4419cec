package com.gallafen.first.model;

/**
 * getMyRole 的 attribute：用户的角色。
 */
public class GetMyRoleResult {
}
